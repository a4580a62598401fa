package com.quavonex.template.network.model;

/**
 * Whether the user owns a goods item: hasAuthority 1 when bought.
 */
public class AuthorityBean {
    private int hasAuthority;

    public boolean hasAuthority() {
        return hasAuthority == 1;
    }
}
