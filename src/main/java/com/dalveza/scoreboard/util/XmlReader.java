package com.dalveza.scoreboard.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Reads an XML document from a URL.
 */
public class XmlReader {

    /**
     * A document that can't be parsed is reported as an IOException, like one that can't be read.
     */
    public Document getDocument(URL url) throws IOException {
        try (InputStream inputStream = url.openStream()) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException(e);
        }
    }
}
