/*
 * Generates one Java bean source file for each mapping config that XMapConfigFactory loads. main
 * passes a config path, a package name and an optional output directory to gen. gen initialises
 * the factory, creates the output directory and stores its absolute path and the package name in
 * fields. It then calls genConfigBean for each config, which writes a header, the package line,
 * one field per FieldConfig through genField, a no-arg constructor, and accessors through
 * genMethod. genConfigBean reads the fields that gen sets, so gen has to run first.
 */
package com.melvavio.xmap.tools;

import com.melvavio.xmap.XMapException;
import com.melvavio.xmap.config.FieldConfig;
import com.melvavio.xmap.config.XMapConfig;
import com.melvavio.xmap.config.XMapConfigFactory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import org.apache.commons.lang.StringUtils;

/**
 * 简单的根据配置文件生成相应的数据Bean对象
 */
public class GenDataBean {
    /**
     * One indent level; generated method bodies use it twice.
     */
    private static final String TAB_STR = "    ";

    private String beanPath = null;
    private String packageName = null;

    private void gen(String configFile, String packageName, String  genPath)
    throws XMapException, FileNotFoundException, IOException {
            XMapConfigFactory.init(configFile);

        File beanDir = null;
        // Turns the package into a relative directory path, e.g. "a.b" becomes "a/b" where the
        // separator is '/'.
        String packagePath = packageName.replace('.', File.separatorChar);

        // With no output directory, the package path goes under the config file's directory. The
        // substring keeps everything up to and including the last separator, e.g. "/cfg/map.xml"
        // with "a.b" gives "/cfg/a/b". If the config path has no separator, lastIndexOf returns
        // -1, so the prefix is empty and the directory is relative.
        if((genPath == null) || (genPath.trim().length() == 0)) {
            beanDir = new File(new StringBuffer( ).append(configFile.
                    substring(0, configFile.lastIndexOf(File.separatorChar) + 1)).
                    append(packagePath).toString());
        } else {
            beanDir = new File(genPath);
        }

        // The result of mkdirs is ignored; an existing directory is accepted, and a directory that
        // could not be made only shows up when FileOutputStream opens the file.
        beanDir.mkdirs();
        // Kept in fields because genConfigBean, which is public, takes only the config.
        beanPath = beanDir.getAbsolutePath();
        this.packageName = packageName;

        XMapConfig[] configs = XMapConfigFactory.getConfigs();

        for(int i = 0; i < configs.length; i++) {
            genConfigBean(configs[i]);
        }
    }

    public void genConfigBean(XMapConfig config) throws FileNotFoundException, IOException {
        FieldConfig[] fieldConfigs = config.getFieldsConfig();

        // Names the file after the config, e.g. config "Order" writes Order.java in beanPath and
        // overwrites any existing file.
        FileOutputStream fileStream = new FileOutputStream(new StringBuffer().append(
                    beanPath).append(File.separatorChar).append(config.getName())
                                                                          .
                                                                           append(
                    ".java").toString());
        // Uses the platform default encoding; the buffered text reaches the file only when close
        // runs at the end, and PrintWriter reports no write errors by throwing.
        PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(
                        fileStream)));

        writer.println(
            "/****************************************************************/");
        writer.println(
            "/*              Auto gen by xmap GenDataBean                    */");
        writer.println(
            "/*          author: jane example  version: 0.9                  */");
        writer.println(
            "/****************************************************************/");

        writer.println(new StringBuffer().append("package ").append(packageName).
                       append(";").toString());
        writer.println();
        // The import is written for every bean, whether or not it has a nested field.
        writer.println("import java.util.ArrayList;");
        writer.println();
        writer.println(
            new StringBuffer().append("public class ").append(config.getName()).
                       append("{").toString());

        // All fields are written before the constructor and accessors, in the order
        // getFieldsConfig returns them.
        for(int i = 0; i < fieldConfigs.length; i++) {
            genField(writer, fieldConfigs[i]);
        }

        writer.println();
        writer.println(
            new StringBuffer().append(TAB_STR).append("public ").append(config.
                    getName())
                          .append(
                "() {}").toString());
        writer.println();

        for(int i = 0; i < fieldConfigs.length; i++) {
            genMethod(writer, fieldConfigs[i]);
        }

        writer.println("}");
        writer.close();
    }

    /**
     * "NESTED-MAPPING" is matched ignoring case and gives a list field; any other type gives a
     * String field that starts as the empty string.
     */
    private void genField(PrintWriter writer, FieldConfig config) {
        if(config.getType().equalsIgnoreCase("NESTED-MAPPING")) {
            writer.println(
                new StringBuffer().append(TAB_STR).append("private ArrayList ").append(config.getName())
                           .append(" = new ArrayList();").toString());
        } else {
            writer.println(
                new StringBuffer().append(TAB_STR).append("private String ").
                                   append(config.getName()).append(" = \"\";").
                                   toString());
        }
    }

    private void genMethod(PrintWriter writer, FieldConfig config) {
        String name = config.getName();
        // capitalize changes only the first character, so "custName" yields setCustName and
        // getCustName.
        String capName = StringUtils.capitalize(name);

        if(config.getType().equalsIgnoreCase("NESTED-MAPPING")) {
            // The generated setter takes an index, but its body appends with add, so elements are
            // stored in call order. The generated getter reads them back by position.
            writer.println(
                new StringBuffer().append(TAB_STR).append("public void set").append(capName).
                                   append("(int index, Object ").append(name).append(") {").toString());
            writer.println(
                new StringBuffer().append(TAB_STR + TAB_STR).append("this.").append(name).
                                   append(".add(").append(name).append(");").toString());
            writer.println(TAB_STR + "}");
            writer.println();
            writer.println(
                new StringBuffer().append(TAB_STR).append("public Object get").append(capName).
                                   append("(int index) {").toString());
            writer.println(
                new StringBuffer().append(TAB_STR + TAB_STR).append("return ").append(name)
                                  .append(".get(index);").toString());
            writer.println(TAB_STR + "}");
            writer.println();
        } else {
            writer.println(
                new StringBuffer().append(TAB_STR).append("public void set").append(capName).
                                   append("(String ").append(name).append(") {").toString());
            writer.println(
                new StringBuffer().append(TAB_STR + TAB_STR).append("this.").append(name).
                                   append(" = ").append(name).append(";").toString());
            writer.println(TAB_STR + "}");
            writer.println();
            writer.println(
                new StringBuffer().append(TAB_STR).append("public String get").append(capName).
                                   append("() {").toString());
            writer.println(
                new StringBuffer().append(TAB_STR + TAB_STR).append("return ").append(name).
                                   append(";").toString());
            writer.println(TAB_STR + "}");
            writer.println();
        }
    }

    public static void main(String[] args)
    throws XMapException, FileNotFoundException, IOException {
        GenDataBean genDataBean = new GenDataBean();

        // A third argument sets the output directory; with only two, null makes gen derive it from
        // the config path. With fewer than two arguments, reading args throws
        // ArrayIndexOutOfBoundsException.
        if(args.length >= 3) {
            genDataBean.gen(args[0], args[1], args[2]);
        } else {
            genDataBean.gen(args[0], args[1], null);
        }
    }
}
