/*
 * Runs the bean generator on /gen/gen.xml, compiles the generated Invoice and Line sources with
 * the system Java compiler and loads them in a class loader of their own. The test then sets
 * properties through commons-beanutils, initialises XMapper with the same configuration file and
 * checks the mapped record and the bean read back from it. A second test checks where the sources
 * go when no output folder is given.
 */
package com.melvavio.xmap.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvavio.xmap.XMapper;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Generates the beans of /gen/gen.xml, compiles them and maps with them.
 */
public class GenDataBeanTest {
    /**
     * Gives each test fresh folders that are deleted afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The value-class of the nested lines: it must be visible to XMapControllerFactory.
     */
    public static class Line {
        /**
         * Starts as an empty string, so an unmapped Line never returns null text.
         */
        private String text = "";

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    private static Line line(String text) {
        Line line = new Line();
        line.setText(text);
        return line;
    }

    @Test
    public void generatedBeansCompileAndMap() throws Exception {
        // Turned into a file system path because the generator and XMapper.init both receive it as
        // a path on disk here.
        String config = new File(GenDataBeanTest.class.getResource("/gen/gen.xml").toURI()).getPath();
        File out = tmp.newFolder("src");
        File classes = tmp.newFolder("classes");
        // Arguments are the config path, the package and the output folder; with a folder given,
        // the sources are expected directly inside it, not under gen/beans.
        GenDataBean.main(new String[] {config, "gen.beans", out.getPath()});
        // A return code of 0 means both sources compiled.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(),
            new File(out, "Invoice.java").getPath(), new File(out, "Line.java").getPath()));

        // The default parent loader lets the generated classes resolve the test's own classes,
        // such as Line.
        ClassLoader loader = new URLClassLoader(new URL[] {classes.toURI().toURL()});
        Object invoice = loader.loadClass("gen.beans.Invoice").newInstance();
        // BeanUtils converts the given strings to each property's declared type.
        BeanUtils.setProperty(invoice, "number", "A1");
        BeanUtils.setProperty(invoice, "count", "2");
        // Lines are added at index 0, then 1, through the generated indexed setter.
        PropertyUtils.setIndexedProperty(invoice, "lines", 0, line("p"));
        PropertyUtils.setIndexedProperty(invoice, "lines", 1, line("qr"));

        XMapper.init(config);
        byte[] record = (byte[]) XMapper.map("Invoice", invoice);
        // A1 is padded to four characters, then the count 2, then each line padded to two
        // characters: "p " and "qr".
        assertEquals("A1  2p qr", new String(record));

        // A fresh Invoice from the same loader receives the read values.
        Object read = XMapper.unmap("Invoice", record, loader.loadClass("gen.beans.Invoice").newInstance());
        assertEquals("A1", BeanUtils.getProperty(read, "number"));
        assertEquals("qr", ((Line) PropertyUtils.getIndexedProperty(read, "lines", 1)).getText());
    }

    @Test
    public void withoutOutdirWritesUnderTheConfigFolderAndPackagePath() throws Exception {
        File config = new File(tmp.getRoot(), "gen.xml");
        Files.copy(GenDataBeanTest.class.getResourceAsStream("/gen/gen.xml"), config.toPath());
        // Only config and package are given, so the output goes under the config's own folder.
        GenDataBean.main(new String[] {config.getPath(), "gen.beans"});
        // Package gen.beans becomes the folders gen/beans.
        assertTrue(new File(tmp.getRoot(), "gen/beans/Invoice.java").isFile());
    }
}
