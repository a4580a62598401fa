/*
 * Shared constants: an empty text value and four integer request codes.
 */
package app.codes;

public interface Codes {
    String TEXT_EMPTY = "";
    int REQUEST_CODE_ONE = 161;
    int REQUEST_CODE_TWO = 162;
    int REQUEST_CODE_THREE  = 177;
    int REQUEST_CODE_FOUR = 178;
}
