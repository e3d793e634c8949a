/*
 * Reads and writes rows of the dependency table, which links a work spec id to a prerequisite id,
 * through a WorkDatabase_Impl. Each read acquires a RoomSqlQuery with one bound argument, asserts
 * it is off the main thread and runs it. A finally block then closes the cursor and releases the
 * query. The write goes through an insert adapter inside a transaction.
 */
package app.databinding;

import android.database.Cursor;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase_Impl;

import app.room.RoomSqlQuery;
import app.work.DependencyDao;
import app.work.DependencyEntity;
import app.work.DependencyInsertAdapter;

import java.util.ArrayList;

public final class WorkDependencyDao implements DependencyDao {
    public final Object database;

    public final Object insertionAdapter;

    public WorkDependencyDao(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, RadioGroup radioGroup) {
        this.database = appCompatButton;
        this.insertionAdapter = radioGroup;
    }

    public WorkDependencyDao(WorkDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new DependencyInsertAdapter(database);
    }

    @Override
    public ArrayList getDependentWorkIds(String id) {
        ArrayList result;
        RoomSqlQuery query = RoomSqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // A null id is bound as SQL NULL; since prerequisite_id=NULL is never true in SQL, the
        // list then comes back empty.
        if(id == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, id);
        }
        ((WorkDatabase_Impl)this.database).assertNotMainThread();
        Cursor cursor = ((WorkDatabase_Impl)this.database).query(query, null);
        try {
            // The cursor's row count sizes the list, and NULL work_spec_id values are kept as null
            // entries.
            ArrayList list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                list.add((cursor.isNull(0) ? null : cursor.getString(0)));
            }
            result = list;
        }
        finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public boolean hasCompletedAllPrerequisites(String id) {
        boolean value = true;
        // COUNT(*)=0 yields 1 when no prerequisite of this work spec has a workspec state other
        // than 2, and 0 otherwise. A prerequisite with no workspec row is not counted.
        RoomSqlQuery query = RoomSqlQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if(id == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, id);
        }
        ((WorkDatabase_Impl)this.database).assertNotMainThread();
        Cursor cursor = ((WorkDatabase_Impl)this.database).query(query, null);
        try {
            boolean result = false;
            // For example, if one prerequisite's state is not 2, the count is 1 and the query
            // returns 0, so value becomes false and the method returns false. If no row is read,
            // the result stays false.
            if(cursor.moveToFirst()) {
                if(cursor.getInt(0) == 0) {
                    value = false;
                }
                result = value;
            }
            return result;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertDependency(DependencyEntity dependency) {
        ((WorkDatabase_Impl)this.database).assertNotMainThread();
        ((WorkDatabase_Impl)this.database).beginTransaction();
        // The insert and setTransactionSuccessful share one transaction. If insert throws,
        // endTransaction runs without the success mark and the insert is rolled back.
        try {
            ((DependencyInsertAdapter)this.insertionAdapter).insert(dependency);
            ((WorkDatabase_Impl)this.database).setTransactionSuccessful();
        }
        finally {
            ((WorkDatabase_Impl)this.database).endTransaction();
        }
    }

    @Override
    public boolean hasDependents(String id) {
        boolean value = true;
        // Yields 1 when at least one row names id as its prerequisite, which the code below maps
        // to true.
        RoomSqlQuery query = RoomSqlQuery.acquire(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
        if(id == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, id);
        }
        ((WorkDatabase_Impl)this.database).assertNotMainThread();
        Cursor cursor = ((WorkDatabase_Impl)this.database).query(query, null);
        try {
            boolean result = false;
            // A 0 turns value false, and an empty cursor also returns false.
            if(cursor.moveToFirst()) {
                if(cursor.getInt(0) == 0) {
                    value = false;
                }
                result = value;
            }
            return result;
        }
        finally {
            cursor.close();
            query.release();
        }
    }
}
