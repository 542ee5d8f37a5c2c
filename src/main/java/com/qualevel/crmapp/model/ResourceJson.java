/*
 * Wraps one page of Row entries, each a typed uri with a list of ResourceMedia items carrying
 * source, content, thumbnail, url and an action uri and type.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class ResourceJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<Row> rows;

    public class ResourceMedia {
        public long id;
        public String source;
        public String content;
        public String thumbnail;
        public String url;
        public String actionUri;
        public String actionType;
    }

    public class Row {
        public long id;
        public String type;
        public String uri;
        public List<ResourceMedia> resourceMedias;
    }
}
