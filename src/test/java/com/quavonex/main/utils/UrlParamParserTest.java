/*
 * Checks UrlParamParser.parse on query strings. It returns a map of decoded key-value pairs and
 * keeps keys with empty values. It drops keys that lack an equals sign, and returns an empty map
 * for null input or for input without exactly one question mark.
 */
package com.quavonex.main.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

/** The query parser that the scan-to-log-in screen reads a QR code's parameters with. */
public class UrlParamParserTest {

    @Test
    public void keepsPairsAndEmptyValuesAndDropsKeysWithoutEquals() {
        // The query has three pieces: uuid decodes %2B to a plus, type= gives an empty value, and
        // the bare flag is dropped, so the map holds 2 entries.
        Map<String, String> params = UrlParamParser.parse("https://example.org/login?uuid=ab%2Bc&type=&flag");
        assertEquals(2, params.size());
        assertEquals("ab+c", params.get("uuid"));
        assertEquals("", params.get("type"));
    }

    @Test
    public void inputWithoutExactlyOneQueryGivesAnEmptyMap() {
        assertTrue(UrlParamParser.parse(null).isEmpty());
        assertTrue(UrlParamParser.parse("https://example.org/login").isEmpty());
        // Two question marks make the input malformed, so no pairs come back even though both
        // halves look like pairs.
        assertTrue(UrlParamParser.parse("a?b=1?c=2").isEmpty());
    }

    @Test
    public void anEncodedAmpersandStaysInItsValueAndAStrayPercentIsKept() {
        Map<String, String> params = UrlParamParser.parse("https://example.org/login?uuid=a%26b&type=1");
        assertEquals(2, params.size());
        assertEquals("a&b", params.get("uuid"));
        // A percent sign with nothing after it is not taken as an escape and stays in the value as
        // written.
        assertEquals("50%", UrlParamParser.parse("https://example.org/login?uuid=50%&type=1").get("uuid"));
    }
}
