/*
 * Room DAO for the area table, with a name lookup that takes a LIKE pattern and a bulk insert;
 * AreaDao_Impl carries out both.
 */
package com.zalrelor.motorclub.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalrelor.motorclub.beans.AreaBean;

import java.util.List;

/**
 * Area codes by name; callers pass a LIKE pattern such as area + "%".
 */
@Dao
public interface AreaDao {

    /**
     * LIKE treats % and _ as wildcards, so "North%" matches every name starting with North. SQLite
     * ignores case for ASCII letters here.
     */
    @Query("SELECT * FROM AreaBean WHERE name LIKE :name")
    List<AreaBean> queryByCityName(String name);

    /**
     * A row in the list that clashes with a stored one replaces it instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAreas(List<AreaBean> areas);
}
