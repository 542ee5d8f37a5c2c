/*
 * Serializable media entry holding an id, a title, a url and an int sortValue.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;

public class DetailMediaJson implements Serializable {
    private static final long serialVersionUID = -8011321065032502938L;

    public long id;
    public String title;
    public String url;
    public int sortValue;
}
