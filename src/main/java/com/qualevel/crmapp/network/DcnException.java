package com.qualevel.crmapp.network;

/**
 * A failed request: code is the server's errorCode (or -1001 when no usable answer came back),
 * description the text shown to the user.
 */
public class DcnException extends Exception {

    private final int code;
    private final String description;

    public DcnException(int code, String description) {
        super(description);
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
