/*
 * Room entity for one area, holding a code and a name.
 */
package com.zalrelor.motorclub.beans;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AreaBean {

    /**
     * The code is the table's primary key, so it must be non-null and unique per row.
     */
    @PrimaryKey
    @NonNull
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
