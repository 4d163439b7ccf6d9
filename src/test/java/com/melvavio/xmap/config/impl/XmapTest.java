/*
 * Round-trips the configuration model through XML: order.xml is unmarshalled into Xmap, marshalled
 * to a string and unmarshalled again. The test then compares the mapping-config count, the name of
 * the first defined field, the name and field count of each mapping, and each field's name, type
 * and align. Align is compared as FieldAlignType values, which covers the enum handler in both
 * directions.
 */
package com.melvavio.xmap.config.impl;

import static org.junit.Assert.assertEquals;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

public class XmapTest {

    @Test
    public void configWrittenBackReadsTheSame() throws Exception {
        // Reads from the classpath with the platform default charset of InputStreamReader.
        Xmap xmap = Xmap.unmarshal(new InputStreamReader(XmapTest.class.getResourceAsStream("/xmap/order.xml")));
        StringWriter out = new StringWriter();
        xmap.marshal(out);
        // Parses the marshalled text, so any attribute that marshals in a form it cannot read back
        // would show up as a mismatch below.
        Xmap read = Xmap.unmarshal(new StringReader(out.toString()));

        assertEquals(xmap.getMappingConfigCount(), read.getMappingConfigCount());
        assertEquals(xmap.getMappingFieldDef().getField(0).getName(), read.getMappingFieldDef().getField(0).getName());
        assertEquals(xmap.getMappingCount(), read.getMappingCount());
        for (int i = 0; i < xmap.getMappingCount(); i++) {
            Mapping mapping = xmap.getMapping(i);
            assertEquals(mapping.getName(), read.getMapping(i).getName());
            assertEquals(mapping.getFieldCount(), read.getMapping(i).getFieldCount());
            // Fields are compared by position, so the written order must match the original order.
            for (int j = 0; j < mapping.getFieldCount(); j++) {
                Field field = mapping.getField(j);
                Field readField = read.getMapping(i).getField(j);
                assertEquals(field.getName(), readField.getName());
                assertEquals(field.getType(), readField.getType());
                assertEquals(field.getAlign(), readField.getAlign());
            }
        }
    }
}
