package com.qualevel.crmapp.model;

/**
 * A wallet transaction.
 */
public class TransactionsJson {
    private long id;

    public long getId() {
        return id;
    }
}
