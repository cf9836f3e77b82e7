/*
 * Declares a serializer that extends XmlSerializer with element open and close calls, indent
 * control, typed writers for int, float, double and string attributes and for float and double
 * text, and escaping and unescaping of values. It also has copyFromParser, which reads from an
 * XmlPullParser. TypedXmlFactory creates implementations by wrapping an XmlSerializer in
 * TypedXmlSerializerImpl together with the factory itself.
 */
package app.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface TypedXmlSerializer extends XmlSerializer {

    /**
     * Holds the same XML Schema instance namespace URI as TypedXmlPullParser.XSI_NAMESPACE.
     */
    public static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";

    public static final String EMPTY_STRING = "";

    String getCurrentIndent();

    /**
     * Some methods are typed to return TypedXmlSerializer: this one, writeAttributeIfPresent, the
     * raw and text writers and writeStartElementNs. Further calls can be chained on their results,
     * but the void writers cannot be chained.
     */
    TypedXmlSerializer writeNamedAttribute(String attrName, String namespace, String tagName) throws IOException, XmlPullParserException;

    TypedXmlSerializer writeAttributeIfPresent(String attrName, String attrValue) throws IOException, IllegalArgumentException, IllegalStateException;

    void openElement(String tagName) throws XmlPullParserException, IOException, IllegalArgumentException;

    void closeElement(String tagName) throws IOException, IllegalArgumentException, IllegalStateException, XmlPullParserException;

    void setIndentLevel(int level) throws XmlPullParserException, IOException, IllegalArgumentException;

    TypedXmlSerializer writeRawText(String text) throws IOException, IllegalArgumentException, IllegalStateException;

    TypedXmlSerializer writeTextValue(String text) throws IOException, IllegalArgumentException, IllegalStateException;

    void writeFloatValue(float value) throws XmlPullParserException, IOException, IllegalArgumentException;

    void writeDoubleValue(double value) throws XmlPullParserException, IOException, IllegalArgumentException;

    void writeIntAttribute(String namespace, String tagName, int value) throws XmlPullParserException, IOException, IllegalArgumentException;

    void writeFloatAttribute(String namespace, String tagName, float value) throws XmlPullParserException, IOException, IllegalArgumentException;

    void writeDoubleAttribute(String namespace, String tagName, double value) throws XmlPullParserException, IOException, IllegalArgumentException;

    void writeStringAttribute(String namespace, String tagName, String value) throws XmlPullParserException, IOException, IllegalArgumentException;

    String unescapeValue(String value) throws IllegalArgumentException;

    String escapeValue(String value) throws IllegalArgumentException;

    String escapeAttribute(String value);

    /**
     * Takes a plain XmlPullParser, so any parser can be passed here, not only a
     * TypedXmlPullParser.
     */
    void copyFromParser(XmlPullParser parser) throws IOException, IllegalArgumentException, IllegalStateException, XmlPullParserException;

    TypedXmlSerializer writeStartElementNs(String namespace, String tagName) throws IOException, XmlPullParserException;


}
