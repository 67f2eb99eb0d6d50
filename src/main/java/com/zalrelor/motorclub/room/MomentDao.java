/*
 * Room DAO for the cached moments, keyed by an int type: it adds rows one at a time, wipes all
 * rows of one type, and reads them all, a limited number, or one type.
 */
package com.zalrelor.motorclub.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.zalrelor.motorclub.beans.MomentBean;

import java.util.List;

/**
 * Local cache of the community lists; type tells which list a row belongs to.
 */
@Dao
public interface MomentDao {

    /**
     * Uses Room's default ABORT strategy, so inserting a row whose primary key already exists
     * throws instead of replacing it.
     */
    @Insert
    void insertMoment(MomentBean momentBean);

    @Query("Delete from MomentBean where type=:type")
    void deleteAllMomentByType(int type);

    @Query("Select * from MomentBean")
    List<MomentBean> queryAllMoment();

    /**
     * Without ORDER BY the rows come in whatever order SQLite returns them; a negative num means
     * no limit in SQLite.
     */
    @Query("Select * from MomentBean LIMIT :num")
    List<MomentBean> queryNumMoment(int num);

    @Query("Select * from MomentBean where type=:type")
    List<MomentBean> queryByType(int type);
}
