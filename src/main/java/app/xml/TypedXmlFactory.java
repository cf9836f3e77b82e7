package app.xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

import app.xml.impl.TypedXmlPullParserImpl;
import app.xml.impl.TypedXmlSerializerImpl;

/**
 * Wraps an {@link XmlPullParserFactory} and creates {@link TypedXmlPullParser} and
 * {@link TypedXmlSerializer} instances from it.
 *
 * @see XmlPullParser
 * @see XmlSerializer
 */
public class TypedXmlFactory {

    private static final boolean verbose = false;

    /**
     * Wrapped XML pull parser factory instance.
     */
    public XmlPullParserFactory factory;

    /**
     * Wraps the given factory, or a new default {@link XmlPullParserFactory} when it is null.
     */
    public TypedXmlFactory(XmlPullParserFactory factory) throws XmlPullParserException {
        // A null factory falls back to XmlPullParserFactory.newInstance(), which may throw
        // XmlPullParserException. This means wrap(null) behaves like newDefault().
        this.factory = factory != null ? factory : XmlPullParserFactory.newInstance();
    }

    /**
     * Creates a factory around a new default {@link XmlPullParserFactory}.
     *
     * @return New instance of a {@link TypedXmlFactory}
     * @throws XmlPullParserException Thrown if the default factory cannot be created.
     */
    public static TypedXmlFactory newDefault() throws XmlPullParserException {
        return new TypedXmlFactory(null);
    }

    /**
     * Creates a factory around {@link XmlPullParserFactory#newInstance(String, Class)}.
     *
     * @return New instance of a {@link TypedXmlFactory}
     * @throws XmlPullParserException if property or class lookup or instantiation fails
     */
    public static TypedXmlFactory createWithType(String classNames, Class context) throws XmlPullParserException {
        // classNames and context are passed unchanged to XmlPullParserFactory.newInstance.
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance(classNames, context);
        return new TypedXmlFactory(factory);
    }

    public static TypedXmlFactory wrap(XmlPullParserFactory factory) throws XmlPullParserException {
        return new TypedXmlFactory(factory);
    }

    /**
     * Returns the live wrapped instance, not a copy. Settings changed on it apply to parsers and
     * serializers created afterwards.
     */
    public XmlPullParserFactory getFactory() throws XmlPullParserException {
        return factory;
    }

    public boolean isFeatureSupported(String name) {
        // Returns the feature's current value from getFeature, so false can mean either unset or
        // unknown.
        return factory.getFeature(name);
    }

    public boolean isProcessNamespaces() {
        return factory.isNamespaceAware();
    }

    public boolean isValidating() {
        return factory.isValidating();
    }

    public TypedXmlPullParser newParser() throws XmlPullParserException {
        XmlPullParser parser = factory.newPullParser();
        return new TypedXmlPullParserImpl(parser);
    }

    public TypedXmlPullParser wrapParser(XmlPullParser parser) throws XmlPullParserException {
        // The parser is wrapped as is. This factory's features, namespace setting and validation
        // setting are not applied to it.
        return new TypedXmlPullParserImpl(parser);
    }

    public TypedXmlSerializer newSerializer() throws XmlPullParserException {
        XmlSerializer serializer = factory.newSerializer();
        // Passes this factory to the serializer so it can refer back to it.
        return new TypedXmlSerializerImpl(serializer, this);
    }

    public TypedXmlSerializer wrapSerializer(XmlSerializer serializer) throws XmlPullParserException {
        return new TypedXmlSerializerImpl(serializer, this);
    }

    public void setFeature(String name,
                           boolean state) throws XmlPullParserException {
        // Affects only parsers created after the call. Existing ones keep their settings.
        factory.setFeature(name, state);
    }

    public void setNamespaceAware(boolean awareness) {
        factory.setNamespaceAware(awareness);
    }

    public void setValidating(boolean validating) {
        factory.setValidating(validating);
    }

}
