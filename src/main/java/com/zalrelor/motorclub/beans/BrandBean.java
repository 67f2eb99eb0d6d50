/*
 * Pairs a name string with an index string in a mutable bean; both stay null until set.
 */
package com.zalrelor.motorclub.beans;

public class BrandBean {

    private String name;
    private String index;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
