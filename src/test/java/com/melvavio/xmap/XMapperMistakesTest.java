/*
 * Checks the exact messages that XMapper reports for misuse: mapping before any init, init with
 * bad configuration files, and bad arguments after a good init. For bad files, the specific reason
 * is in the cause of the XMapException, not in its own message. Argument checks throw
 * IllegalArgumentException directly instead of being wrapped in XMapException.
 */
package com.melvavio.xmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The mistakes that XMapper reports. XMapper keeps static state, so the methods run in name
 * order in a JVM of their own: the first runs before any init.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class XMapperMistakesTest {

    @Test
    public void test1MapBeforeInit() {
        try {
            // No init has run yet in this JVM; name order puts this method first, and the mapping
            // name is never looked up.
            XMapper.map("Order", new Object());
            fail();
        } catch (XMapException ex) {
            assertEquals("Please use init() to init XMap env first.", ex.getMessage());
        }
    }

    @Test
    public void test2BadConfigs() {
        try {
            // A missing file is reported through the cause, whose message repeats the path as it
            // was given.
            XMapper.init("/xmap/no-such-file.xml");
            fail();
        } catch (XMapException ex) {
            assertEquals("Load config failed. Please config file path[/xmap/no-such-file.xml].",
                ex.getCause().getMessage());
        }
        try {
            // The mapping refers to a field that has no definition; the cause names both the field
            // and the mapping.
            XMapper.init("/xmap/undefined-field.xml");
            fail();
        } catch (XMapException ex) {
            assertEquals("Define of field missing in mapping Broken is not been found.",
                ex.getCause().getMessage());
        }
        try {
            // The configured controller class must implement XMapController; java.lang.Object does
            // not, so loading the configuration fails.
            XMapper.init("/xmap/bad-controller.xml");
            fail();
        } catch (XMapException ex) {
            assertEquals("java.lang.Object doesn't implement interface XMapController",
                ex.getCause().getMessage());
        }
    }

    @Test
    public void test3BadCalls() throws XMapException {
        XMapper.init("/xmap/order.xml");
        try {
            XMapper.map("NoSuchMapping", new Object());
            fail();
        } catch (XMapException ex) {
            assertEquals("Map name isn't exist", ex.getMessage());
        }
        try {
            // A name of only a space counts as empty, so blank names are rejected as well as null
            // ones.
            XMapper.unmap(" ", new byte[0], new Object());
            fail();
        } catch (IllegalArgumentException ex) {
            assertEquals("Map config name is null or empty.", ex.getMessage());
        }
        try {
            // A null bean is rejected even though the mapping name Order exists.
            XMapper.map("Order", null);
            fail();
        } catch (IllegalArgumentException ex) {
            assertEquals("Map param is null.", ex.getMessage());
        }
    }
}
