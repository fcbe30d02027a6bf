/*
 * Reads and updates rows of the user_fingerprint_login table for a caller that passes a
 * continuation. getFingerprints wraps a SELECT of every row in a Callable, and update wraps a
 * one-row UPDATE in a Callable that opens a transaction and closes it with roomDatabase.j() in a
 * finally. Each method runs its Callable at once when roomDatabase.k() and i() both return true.
 * Otherwise it hands the Callable to a dispatcher stored in the database's map under a fixed key,
 * so all users of that database share one query dispatcher and one transaction dispatcher. Checked
 * exceptions from either path escape through sneakyThrow.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint;

import g0.g1_2;
import g0.h1_2;

import hm.b1_2;
import hm.c0_2;
import hm.c1_2;
import hm.d2_2;
import hm.k_2;
import hm.q0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import l4.g_2;
import l4.h_2;
import l4.r_2;
import l4.t_2;
import l4.w_2;
import l4.y_2;

import ll.o_2;

import w.a0_2;

public final class LoginFingerprintDaoImpl implements AccountDao {
    /**
     * Shared with the Callables, which reach it through LoginFingerprintDaoImpl.this, and it also
     * owns the map where the dispatchers are cached.
     */
    public final r_2 database;
    /**
     * Built once in the constructor and reused by every update call, which takes a statement from
     * it and hands it back each time.
     */
    public final FingerprintUpdateAdapter updateFingerprint;

    public static final class FingerprintInsertAdapter extends h_2<LoginUserFingerprint> {
        public FingerprintInsertAdapter(r_2 roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String c() {
            // A sysID of 0 is bound through nullif as NULL, e.g. nullif(0, 0) is NULL while
            // nullif(7, 0) stays 7. OR REPLACE replaces a row whose key conflicts.
            return "INSERT OR REPLACE INTO `user_fingerprint_login` (`account`,`password`,`isOpen`,`sysID`) VALUES (?,?,?,nullif(?, 0))";
        }
    }

    public static final class FingerprintUpdateAdapter extends g_2<LoginUserFingerprint> {
        public FingerprintUpdateAdapter(r_2 roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String c() {
            // The fifth placeholder is the WHERE key. OR ABORT makes a constraint conflict fail
            // this statement instead of replacing rows.
            return "UPDATE OR ABORT `user_fingerprint_login` SET `account` = ?,`password` = ?,`isOpen` = ?,`sysID` = ? WHERE `sysID` = ?";
        }

        /**
         * Binds placeholders 1 to 5 in the order of the SQL above. A null account or password goes
         * through Z instead of f, because both string fields may be null.
         */
        public final void e(p4.f_2 supportSQLiteStatement, Object item) {
            LoginUserFingerprint loginUserFingerprint = (LoginUserFingerprint) item;
            if (loginUserFingerprint.getAccount() == null) {
                supportSQLiteStatement.Z(1);
            } else {
                supportSQLiteStatement.f(1, loginUserFingerprint.getAccount());
            }
            if (loginUserFingerprint.getPassword() == null) {
                supportSQLiteStatement.Z(2);
            } else {
                supportSQLiteStatement.f(2, loginUserFingerprint.getPassword());
            }
            // isOpen is stored as an integer, e.g. true binds 1 and false binds 0.
            supportSQLiteStatement.C(3, loginUserFingerprint.getOpen() ? 1L : 0L);
            // The same sysID fills both the SET value and the WHERE key, so the row keeps its key,
            // e.g. sysID 7 gives SET sysID = 7 WHERE sysID = 7. An item whose sysID matches no row
            // changes nothing.
            supportSQLiteStatement.C(4, loginUserFingerprint.getSysID());
            supportSQLiteStatement.C(5, loginUserFingerprint.getSysID());
        }
    }

    public LoginFingerprintDaoImpl(r_2 roomDatabase) {
        this.database = roomDatabase;
        new FingerprintInsertAdapter(roomDatabase);
        this.updateFingerprint = new FingerprintUpdateAdapter(roomDatabase);
    }

    @Override
    public Object getFingerprints(pl.d_2<? super List<LoginUserFingerprint>> continuation) {
        try {
            // No values are bound, since the SQL has no placeholders. query.g() is called in the
            // callable's finally, after the cursor is closed.
            final t_2 query = t_2.e(0, "SELECT * FROM user_fingerprint_login");
            CancellationSignal cancellationSignal = new CancellationSignal();
            Callable<List<LoginUserFingerprint>> callable = new Callable<List<LoginUserFingerprint>>() {
                @Override
                public List<LoginUserFingerprint> call() throws Exception {
                    Cursor cursor = h1_2.b(LoginFingerprintDaoImpl.this.database, query);
                    try {
                        // Column positions are looked up by name once, before the loop, so each
                        // row is read by index.
                        int accountIndex = g1_2.e(cursor, "account");
                        int passwordIndex = g1_2.e(cursor, "password");
                        int isOpenIndex = g1_2.e(cursor, "isOpen");
                        int sysIdIndex = g1_2.e(cursor, "sysID");
                        // Sized to the row count. An empty table yields an empty list, not null.
                        ArrayList<LoginUserFingerprint> arrayList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String account = cursor.isNull(accountIndex) ? null : cursor.getString(accountIndex);
                            String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                            // Any nonzero value reads as true, which matches the 1 or 0 written by
                            // the update adapter.
                            boolean isOpen = cursor.getInt(isOpenIndex) != 0;
                            LoginUserFingerprint loginUserFingerprint = new LoginUserFingerprint(account, password, isOpen);
                            // sysID is not a constructor argument, so it is set after the object
                            // is built.
                            loginUserFingerprint.setSysID(cursor.getLong(sysIdIndex));
                            arrayList.add(loginUserFingerprint);
                        }
                        return arrayList;
                    } finally {
                        // Runs even when reading a row throws, so the cursor is always closed
                        // before query.g().
                        cursor.close();
                        query.g();
                    }
                }
            };
            r_2 roomDatabase = this.database;
            Object result;
            // When both calls return true, the list comes straight from the Callable on this call.
            // Otherwise the value returned comes from the cancellable continuation below.
            if (roomDatabase.k() && roomDatabase.i()) {
                result = callable.call();
            } else {
                w_2 contextElement = continuation.getContext().a(w_2.a);
                // the query dispatcher is created once and cached on the database
                Map<String, Object> backingFieldMap = roomDatabase.k;
                Object dispatcher = backingFieldMap.get("QueryDispatcher");
                if (dispatcher == null) {
                    Executor queryExecutor = roomDatabase.b;
                    if (queryExecutor instanceof q0_2) {
                        q0_2 delegatingDispatcher = (q0_2) queryExecutor;
                    }
                    dispatcher = new b1_2(queryExecutor);
                    backingFieldMap.put("QueryDispatcher", dispatcher);
                }
                c0_2 queryDispatcher = (c0_2) dispatcher;
                // Built from the caller's continuation. q() is called before the job starts, the
                // cancel handler is attached after it, and p() supplies the value this method
                // returns.
                k_2<Object> cancellableContinuation = new k_2<>(1, a0_2.d(continuation));
                cancellableContinuation.q();
                // run the query on the dispatcher; cancelling the caller cancels the query
                d2_2 job = hm.f_2.b(c1_2.a, queryDispatcher, 0, new l4.d_2((Callable) callable, cancellableContinuation, null), 2);
                cancellableContinuation.s(new l4.c_2(cancellationSignal, job));
                result = cancellableContinuation.p();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object update(final LoginUserFingerprint loginUserFingerprint, pl.d_2<? super o_2> continuation) {
        try {
            Callable<o_2> callable = new Callable<o_2>() {
                @Override
                public o_2 call() throws Exception {
                    r_2 roomDatabase = LoginFingerprintDaoImpl.this.database;
                    roomDatabase.a();
                    roomDatabase.a();
                    // begin a transaction, non-exclusive when write-ahead logging is enabled
                    p4.b_2 writableDatabase = roomDatabase.f().L();
                    roomDatabase.e.d(writableDatabase);
                    if (writableDatabase.g0()) {
                        writableDatabase.G();
                    } else {
                        writableDatabase.k();
                    }
                    try {
                        // The shared adapter from the constructor, so concurrent update calls take
                        // statements from the same adapter object.
                        FingerprintUpdateAdapter adapter = LoginFingerprintDaoImpl.this.updateFingerprint;
                        p4.f_2 statement = adapter.a();
                        try {
                            // adapter.d receives the statement in a finally, even when binding or
                            // execution throws.
                            adapter.e(statement, loginUserFingerprint);
                            statement.m();
                        } finally {
                            adapter.d(statement);
                        }
                        // Reached only after the statement has run. If it throws, control skips
                        // straight to roomDatabase.j() in the outer finally.
                        roomDatabase.f().L().D();
                        return o_2.a;
                    } finally {
                        roomDatabase.j();
                    }
                }
            };
            r_2 roomDatabase = this.database;
            Object result;
            // Same split as in getFingerprints: the Callable runs inline when both calls return
            // true, and otherwise goes to the cached transaction dispatcher.
            if (roomDatabase.k() && roomDatabase.i()) {
                result = callable.call();
            } else {
                w_2 contextElement = continuation.getContext().a(w_2.a);
                // the transaction dispatcher is created once and cached on the database
                Map<String, Object> backingFieldMap = roomDatabase.k;
                Object dispatcher = backingFieldMap.get("TransactionDispatcher");
                if (dispatcher == null) {
                    y_2 transactionExecutor = roomDatabase.c;
                    if ((Object) transactionExecutor instanceof q0_2) {
                        q0_2 delegatingDispatcher = (q0_2) (Object) transactionExecutor;
                    }
                    dispatcher = new b1_2(transactionExecutor);
                    backingFieldMap.put("TransactionDispatcher", dispatcher);
                }
                // No cancellation handler is attached on this path. hm.f_2.d receives the
                // dispatcher, the Callable wrapped in l4.b_2, and the caller's continuation.
                result = hm.f_2.d((c0_2) dispatcher, new l4.b_2((Callable) callable, null), continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the callables without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged,
        // checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }
}
