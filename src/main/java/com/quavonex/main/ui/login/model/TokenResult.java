/*
 * Holds one token string in a public field.
 */
package com.quavonex.main.ui.login.model;

public class TokenResult {
    public String token;
}
