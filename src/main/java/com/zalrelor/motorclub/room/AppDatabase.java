/*
 * Room database singleton, built lazily with double-checked locking on a volatile field; it hands
 * out the moment and area DAOs.
 */
package com.zalrelor.motorclub.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalrelor.motorclub.beans.AreaBean;
import com.zalrelor.motorclub.beans.MomentBean;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The app's local database: the cached community lists (MomentBean rows tagged by type) and the
 * area codes looked up by name. One instance per process.
 */
@Database(entities = {MomentBean.class, AreaBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DB_NAME = "motorclub.db";
    private static volatile AppDatabase INSTANCE;

    public abstract MomentDao momentDao();

    public abstract AreaDao areaDao();

    public static AppDatabase getDatabase(Context context) {
        // The unlocked check skips the lock once the database exists. The second check inside the
        // lock stops two racing threads from building two databases.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the process-wide instance from holding on to
                    // an activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Removes the cached moments of one list. The tabs call it on the main thread right before
     * they cache a new page from another thread, so the delete runs on the query executor and this
     * call returns only when it is done.
     */
    public void deleteMomentByType(int type) {
        try {
            // The FutureTask with a null result lets a void DAO call be waited on. task.get blocks
            // the caller until the delete has finished, and failures arrive as ExecutionException,
            // which is only printed.
            FutureTask<Void> task = new FutureTask<>(
                    () -> momentDao().deleteAllMomentByType(type), null);
            getQueryExecutor().execute(task);
            task.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
