/*
 * Synchronous storage of EditMenuPosition rows in more_serve_position, which queries select by
 * serveName and cityID. The enumList string list is kept as Gson JSON text: insert encodes it
 * through the adapter built in the constructor, and findByServeAndCity decodes it with
 * StringListTypeToken. updateEnumList writes a caller-supplied string straight into that column.
 * Both writes follow the same order: b, two a calls, y or k on the connection, the statement, x on
 * success and j in a finally.
 */
package app.dao;

import android.database.Cursor;

import com.google.gson.Gson;
import com.wy.gxyibaoapplication.bean.EditMenuPosition;

import java.util.ArrayList;

import l4.h_2;
import l4.t_2;
import l4.v_2;

public final class MoreServePositionDao implements ServePositionDao{

    public final t_2 __db;
    public final h_2 __insertionAdapterOfMoreServePositionModel;
    public final  UpdateEnumStatement __preparedStmtOfUpdateStatus;
    public final EnumListConverter converter = new EnumListConverter();

    public MoreServePositionDao(t_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfMoreServePositionModel =
                new h_2(__db, 1) {

                    @Override
                    public final String c() {
                        // INSERT OR REPLACE replaces a row that clashes on a unique key, and
                        // nullif stores a sysID of 0 as NULL.
                        return "INSERT OR REPLACE INTO `more_serve_position`" +
                                " (`serveName`,`cityID`,`enumList`,`sysID`)" +
                                " VALUES (?,?,?,nullif(?, 0))";
                    }

                    @Override
                    public final void e(final p4.f_2 stmt, final Object o) {
                        final EditMenuPosition value = (EditMenuPosition) o;
                        if (value.getServeName() == null) {
                            stmt.W(1);
                        } else {
                            stmt.f(1, value.getServeName());
                        }
                        if (value.getCityID() == null) {
                            stmt.W(2);
                        } else {
                            stmt.f(2, value.getCityID());
                        }
                        final ArrayList<String> enumList = value.getEnumList();
                        // Gson writes a null list as the text null, which findByServeAndCity reads
                        // back as a null list.
                        stmt.f(3, new Gson().toJson(enumList));
                        stmt.w(4, value.getSysID());
                    }
                };
        new h_2(__db, 0) {

            @Override
            public final String c() {
                return "UPDATE OR ABORT `more_serve_position` SET " +
                        "`serveName` = ?," +
                        "`cityID` = ?,"+
                        "`enumList` = ?," +
                        "`sysID` = ? WHERE `sysID` = ?";
            }
        };
        this.__preparedStmtOfUpdateStatus = new UpdateEnumStatement(__db);
    }


    @Override
    public final long insert(EditMenuPosition bean) {
        // b is called before anything touches the connection, as in the other two methods.
        __db.b();
        __db.a();
        __db.a();
        final p4.b_2 database = __db.f().F();
        __db.e.d(database);
        if (database.f0()) {
            database.y();
        } else {
            database.k();
        }
        try {
            long _result;
            final p4.f_2 _stmt = __insertionAdapterOfMoreServePositionModel.a();
            try {
                __insertionAdapterOfMoreServePositionModel.e(_stmt, bean);
                _result = _stmt.r0();
            } finally {
                __insertionAdapterOfMoreServePositionModel.d(_stmt);
            }
            __db.f().F().x();
            // Returned only after x has run; the statement has already been released by then.
            return _result;
        } finally {
            __db.j();
        }
    }


    @Override
    public final void updateEnumList(String serveName, String cityID, String ybmenuEnumList) {
        __db.b();
        // The statement is bound before the bracket is opened. It is handed back with d after j in
        // the finally, so it is returned even if execution throws.
        final p4.f_2 _stmt = __preparedStmtOfUpdateStatus.a();
        // Positions follow UpdateEnumStatement's SQL: enumList first, then serveName, then cityID.
        // The string is stored unchanged, so it must be a JSON string array such as ["a","b"] for
        // findByServeAndCity to decode it.
        _stmt.f(1, ybmenuEnumList);
        if(serveName == null) {
            _stmt.W(2);
        } else {
            _stmt.f(2, serveName);
        }
        if(cityID == null) {
            _stmt.W(3);
        } else {
            _stmt.f(3, cityID);
        }
        __db.a();
        __db.a();
        final p4.b_2 database = __db.f().F();
        __db.e.d(database);
        if (database.f0()) {
            database.y();
        } else {
            database.k();
        }
        try {
            // Updates every row that has this serveName and cityID, not only one.
            _stmt.n();
            __db.f().F().x();
        } finally {
            __db.j();
            __preparedStmtOfUpdateStatus.d(_stmt);
        }
    }

    @Override
    public final ArrayList<EditMenuPosition> findByServeAndCity(String serveName, String cityID) {
        final String _sql = "SELECT * FROM more_serve_position WHERE serveName=? AND cityID=?";

        // The count passed to e is 2, matching the two placeholders.
        final v_2 _statement = v_2.e(2, _sql);
        // A null goes through W; because a comparison with NULL is never true in SQL, a null
        // serveName or cityID matches no rows.
        if (serveName == null) {
            _statement.W(1);
        } else {
            _statement.f(1, serveName);
        }
        if (cityID == null) {
            _statement.W(2);
        } else {
            _statement.f(2, cityID);
        }
        __db.b();
        final Cursor _cursor = androidx.databinding.a_2.c(__db, _statement);
        try {
            final int _cursorIndexOfNote = b4.d_2.i(_cursor, "serveName");
            final int _cursorIndexOfUrl = b4.d_2.i(_cursor, "cityID");
            final int _cursorIndexOfID = b4.d_2.i(_cursor, "enumList");
            final int _cursorIndexOfStatus = b4.d_2.i(_cursor, "sysID");
            // An empty list is returned when no row matches.
            final ArrayList<EditMenuPosition> _result = new ArrayList<EditMenuPosition>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final ArrayList<String> _tmpID;
                final String ybMenuStr;
                if (_cursor.isNull(_cursorIndexOfID)) {
                    ybMenuStr = null;
                } else {
                    ybMenuStr = _cursor.getString(_cursorIndexOfID);
                }
                // A NULL column, or the text null, decodes to a null list; ["x","y"] becomes a
                // two-element list.
                _tmpID = new Gson().fromJson(ybMenuStr, new StringListTypeToken().getType());
                final EditMenuPosition _item = new EditMenuPosition(_tmpNote,_tmpUrl,  _tmpID);
                // sysID is set after construction because the constructor does not take it.
                _item.setSysID(_cursor.getLong(_cursorIndexOfStatus));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed and the statement released on every exit, including a Gson
            // parse failure.
            _statement.g();
        }
    }


}
