/*
 * Stores a list of strings for each serveName and cityID pair in the more_serve_position table,
 * keeping the list as a JSON text column. Lists are turned into JSON with Gson on insert and
 * parsed back with Gson and EnumListTypeToken on read. insert and updateEnumList run their
 * statement inside a transaction opened the same way and closed by database.j() in a finally,
 * while findPositions runs a plain query. All three methods are synchronous and return their
 * results directly.
 */
package app.db;

import android.database.Cursor;

import com.google.gson.Gson;
import com.wy.gxyibaoapplication.bean.EditMenuPosition;

import g0.g1_2;
import g0.h1_2;

import java.util.ArrayList;

import l4.g_2;
import l4.h_2;
import l4.r_2;
import l4.t_2;
import l4.v_2;

public final class MoreServePositionDaoImpl implements MoreServePositionDao {
    public final EnumListConverter converter = new EnumListConverter();
    public final r_2 database;
    /**
     * Its SQL takes JSON that is already serialized, so callers of updateEnumList pass a string,
     * not a list.
     */
    public final UpdatePositionEnumQuery updatePosition;
    public final h_2<EditMenuPosition> insertPosition;

    public static final class UpdatePositionEnumQuery extends v_2 {
        public UpdatePositionEnumQuery(r_2 roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String c() {
            // Placeholders are, in order, enumList, serveName and cityID, matching the bindings at
            // 1, 2 and 3 in updateEnumList.
            return "update  more_serve_position set enumList = ? where serveName =  ? AND cityID=?";
        }
    }

    public MoreServePositionDaoImpl(r_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertPosition = new h_2<EditMenuPosition>(roomDatabase) {
            @Override
            public final String c() {
                // A new position with sysID 0 is bound as NULL through nullif. OR REPLACE replaces
                // any row whose key conflicts.
                return "INSERT OR REPLACE INTO `more_serve_position` (`serveName`,`cityID`,`enumList`,`sysID`) VALUES (?,?,?,nullif(?, 0))";
            }

            public final void e(p4.f_2 supportSQLiteStatement, Object item) {
                EditMenuPosition editMenuPosition = (EditMenuPosition) item;
                if (editMenuPosition.getServeName() == null) {
                    supportSQLiteStatement.Z(1);
                } else {
                    supportSQLiteStatement.f(1, editMenuPosition.getServeName());
                }
                if (editMenuPosition.getCityID() == null) {
                    supportSQLiteStatement.Z(2);
                } else {
                    supportSQLiteStatement.f(2, editMenuPosition.getCityID());
                }
                // Unlike the string columns, enumList has no null branch. Gson turns a null list
                // into the text "null", which findPositions reads back as a null list.
                ArrayList<String> enumList = editMenuPosition.getEnumList();
                // For example, a list holding a and b is stored as ["a","b"].
                String enumConvertString = new Gson().toJson(enumList);
                supportSQLiteStatement.f(3, enumConvertString);
                supportSQLiteStatement.C(4, editMenuPosition.getSysID());
            }
        };
        new g_2<EditMenuPosition>(roomDatabase) {
            @Override
            public final String c() {
                return "UPDATE OR ABORT `more_serve_position` SET `serveName` = ?,`cityID` = ?,`enumList` = ?,`sysID` = ? WHERE `sysID` = ?";
            }
        };
        this.updatePosition = new UpdatePositionEnumQuery(roomDatabase);
    }

    @Override
    public long insert(EditMenuPosition editMenuPosition) {
        this.database.b();
        this.database.a();
        this.database.a();
        // begin a transaction, non-exclusive when write-ahead logging is enabled
        p4.b_2 writableDatabase = this.database.f().L();
        this.database.e.d(writableDatabase);
        if (writableDatabase.g0()) {
            writableDatabase.G();
        } else {
            writableDatabase.k();
        }
        try {
            long insertAndReturnId;
            p4.f_2 statement = this.insertPosition.a();
            try {
                this.insertPosition.e(statement, editMenuPosition);
                // The long from statement.r0() is what insert returns. It is captured before the
                // statement is handed back in the finally.
                insertAndReturnId = statement.r0();
            } finally {
                this.insertPosition.d(statement);
            }
            // Skipped if the insert throws, which leaves only the j() call in the finally.
            this.database.f().L().D();
            return insertAndReturnId;
        } finally {
            this.database.j();
        }
    }

    @Override
    public void updateEnumList(String serveName, String cityId, String enumList) {
        this.database.b();
        // Binding happens before the transaction opens. The statement is handed back in the same
        // finally that calls j().
        p4.f_2 statement = this.updatePosition.a();
        statement.f(1, enumList);
        // A null serveName or cityId binds NULL. In SQL, column = NULL matches no row, so such a
        // call updates nothing.
        if (serveName == null) {
            statement.Z(2);
        } else {
            statement.f(2, serveName);
        }
        if (cityId == null) {
            statement.Z(3);
        } else {
            statement.f(3, cityId);
        }
        this.database.a();
        this.database.a();
        // begin a transaction, non-exclusive when write-ahead logging is enabled
        p4.b_2 writableDatabase = this.database.f().L();
        this.database.e.d(writableDatabase);
        if (writableDatabase.g0()) {
            writableDatabase.G();
        } else {
            writableDatabase.k();
        }
        try {
            statement.m();
            this.database.f().L().D();
        } finally {
            this.database.j();
            this.updatePosition.d(statement);
        }
    }

    @Override
    public ArrayList<EditMenuPosition> findPositions(String serveName, String cityId) {
        t_2 query = t_2.e(2, "SELECT * FROM more_serve_position WHERE serveName=? AND cityID=?");
        // As in updateEnumList, a null argument binds NULL, which matches no row, so the list
        // comes back empty.
        if (serveName == null) {
            query.Z(1);
        } else {
            query.f(1, serveName);
        }
        if (cityId == null) {
            query.Z(2);
        } else {
            query.f(2, cityId);
        }
        this.database.b();
        Cursor cursor = h1_2.b(this.database, query);
        try {
            int serveNameIndex = g1_2.e(cursor, "serveName");
            int cityIdIndex = g1_2.e(cursor, "cityID");
            int enumListIndex = g1_2.e(cursor, "enumList");
            int sysIdIndex = g1_2.e(cursor, "sysID");
            // Sized to the row count. No match yields an empty list, not null.
            ArrayList<EditMenuPosition> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String positionServeName = cursor.isNull(serveNameIndex) ? null : cursor.getString(serveNameIndex);
                String positionCityId = cursor.isNull(cityIdIndex) ? null : cursor.getString(cityIdIndex);
                String enumListJson = cursor.isNull(enumListIndex) ? null : cursor.getString(enumListIndex);
                // A NULL column reaches Gson as null and parses to a null list.
                // EnumListTypeToken's b field is passed as the target Type for the generic list.
                ArrayList<String> enumList = new Gson().fromJson(enumListJson, new EnumListTypeToken().b);
                EditMenuPosition editMenuPosition = new EditMenuPosition(positionServeName, positionCityId, enumList);
                editMenuPosition.setSysID(cursor.getLong(sysIdIndex));
                arrayList.add(editMenuPosition);
            }
            return arrayList;
        } finally {
            // Runs even when parsing a row throws, so the cursor is closed before query.g().
            cursor.close();
            query.g();
        }
    }
}
