/*
 * Declares a pull parser that extends XmlPullParser with several groups of helpers. It checks that
 * the current tag, namespace or attribute is the expected one. It skips elements, end tags or
 * whitespace. It reads text, element text and attribute values as String, int, float or double.
 * TypedXmlFactory builds one by wrapping a plain XmlPullParser in TypedXmlPullParserImpl, either
 * from its own factory or from a parser passed in.
 */
package app.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public interface TypedXmlPullParser extends XmlPullParser {

    /**
     * The XML Schema instance namespace URI, the namespace of attributes such as xsi:type and
     * xsi:nil.
     */
    public static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";

    public static final String EMPTY_STRING = "";

    boolean hasMoreElements() throws XmlPullParserException, IOException;

    boolean isNamespaceMatch(int tag, String namespace, String name) throws XmlPullParserException;

    void expectNamespace(String namespace) throws XmlPullParserException, IOException;

    void expectStartTag(String tagName) throws XmlPullParserException, IOException;

    void expectEndTag(String namespace, String tagName) throws XmlPullParserException, IOException;

    void expectAttribute(String namespace, String name) throws XmlPullParserException, IOException;

    void skipCurrentElement() throws XmlPullParserException, IOException;

    void skipEndTag() throws XmlPullParserException, IOException;

    void skipWhitespace() throws XmlPullParserException, IOException;

    String readText() throws XmlPullParserException, IOException;

    /**
     * Unlike the other readers, readTextContent and getElementLabel declare only
     * IllegalStateException, so they cannot report I/O or parse errors through a checked
     * exception.
     */
    String readTextContent() throws IllegalStateException;

    int readInt() throws XmlPullParserException, IOException;

    float readFloat() throws XmlPullParserException, IOException;

    double readDouble() throws XmlPullParserException, IOException;

    String readElementText(String tagName) throws IOException, XmlPullParserException;

    String readAttributeValue(String namespace, String name) throws IOException, XmlPullParserException;

    String readAttributeText(String namespace, String name) throws IOException, XmlPullParserException;

    String readAttributeString(String namespace, String name) throws IOException, XmlPullParserException;

    int getAttributeInt(String namespace, String name) throws XmlPullParserException, IOException;

    float getAttributeFloat(String namespace, String name) throws XmlPullParserException, IOException;

    double getAttributeDouble(String namespace, String name) throws XmlPullParserException, IOException;

    String getAttributeOrDefault(String namespace, String name) throws XmlPullParserException, IOException;

    String resolveNamespace(String namespace);

    String getElementLabel() throws IllegalStateException;

}
