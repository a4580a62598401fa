package com.quavonex.main.network.model;

/**
 * Agreement text from the server: info is HTML, typeName its title.
 */
public class UserAgreement {

    private String info;

    private String typeName;

    public String getInfo() {
        return info;
    }

    public String getTypeName() {
        return typeName;
    }
}
