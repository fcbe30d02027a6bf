/*
 * Asynchronous access to user_fingerprint_login: insert and update each wrap one statement in a
 * Callable passed to h6.b_2.c with the caller's continuation object, and getAll reads every row
 * into LoginUserFingerprint objects. Insert and update share one bracket: two a calls on __db, a
 * choice between y and k on the connection, the work itself, x on success and j in a finally.
 * Their statements come from the two adapters built in the constructor, which hold the SQL and the
 * binding. Each statement goes back to its adapter through d, even when binding or execution
 * throws.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import a0.c1_2;

import coroutines.util.d0_2;
import coroutines.util.d1_2;
import coroutines.util.e2_2;

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint;

import gg.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import k0.s5;

import l4.t_2;
import l4.v_2;
import l4.y_2;

public final class LoginFingerprintDao implements FingerprintDao {

    /**
     * Shared by both adapters and by every query here, so all work in this class goes through one
     * handle.
     */
    public final t_2 __db;

    public final InsertFingerprint __insertionAdapterOfLoginUserFingerprintBean;

    public final UpdateFingerprint __updateAdapterOfLoginUserFingerprintBean;

    public LoginFingerprintDao(t_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfLoginUserFingerprintBean = new InsertFingerprint(__db);
        this.__updateAdapterOfLoginUserFingerprintBean = new UpdateFingerprint(__db);
    }

    @Override
    public final Object insert(LoginUserFingerprint oneNetMessageBean, kg.d_2<? super Long> p1) {
        // The Callable's result is the Long from r0, read before the statement is released and
        // returned only after x has run.
        return h6.b_2.c(this.__db, new Callable<Long>(){

            @Override
            public Long call() throws Exception {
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
                    final long _result;
                    final p4.f_2 _stmt = __insertionAdapterOfLoginUserFingerprintBean.a();
                    try {
                        __insertionAdapterOfLoginUserFingerprintBean.e(_stmt, oneNetMessageBean);
                        _result = _stmt.r0();
                    } finally {
                        __insertionAdapterOfLoginUserFingerprintBean.d(_stmt);
                    }
                    // x is reached only when the statement ran without throwing; on an exception,
                    // control jumps to the finally and only j runs.
                    __db.f().F().x();
                    return _result;
                } finally {
                    // j runs on every exit from the try, so the bracket opened above is closed
                    // whether the work succeeds or throws.
                    __db.j();
                }
            }
        }, p1);
    }

    @Override
    public final Object update(LoginUserFingerprint oneNetMessageBean, kg.d_2<? super n_2> p1) {
        return h6.b_2.c(this.__db, new Callable<n_2>(){

            @Override
            public n_2 call() throws Exception {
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
                    final p4.f_2 _stmt = __updateAdapterOfLoginUserFingerprintBean.a();
                    try {
                        __updateAdapterOfLoginUserFingerprintBean.e(_stmt, oneNetMessageBean);
                        // The result of n is not used; update always completes with n_2.a.
                        _stmt.n();
                    } finally {
                        __updateAdapterOfLoginUserFingerprintBean.d(_stmt);
                    }
                    __db.f().F().x();
                    return n_2.a;
                } finally {
                    __db.j();
                }
            }
        }, p1);
    }

    @Override
    public final Object getAll(kg.d_2<? super List<LoginUserFingerprint>> p1) {
        try {
            final String _sql = "SELECT * FROM user_fingerprint_login";
            // The count passed to e is 0 because this SELECT has no placeholders.
            final v_2 _statement = v_2.e(0, _sql);
            final CancellationSignal _cancellationSignal = new CancellationSignal();
            final Callable<List<LoginUserFingerprint>> _callable = new Callable<List<LoginUserFingerprint>>(){

                @Override
                public List<LoginUserFingerprint> call() throws Exception {
                    final Cursor _cursor = androidx.databinding.a_2.c(__db, _statement);
                    try {
                        // The index variables are named unlike their columns: Note holds account,
                        // Url password, ID isOpen and Status sysID. Each is looked up by name
                        // once, before the loop.
                        final int _cursorIndexOfNote = b4.d_2.i(_cursor, "account");
                        final int _cursorIndexOfUrl = b4.d_2.i(_cursor, "password");
                        final int _cursorIndexOfID = b4.d_2.i(_cursor, "isOpen");
                        final int _cursorIndexOfStatus = b4.d_2.i(_cursor, "sysID");
                        // Sized from getCount; an empty table gives an empty list, not null.
                        final List<LoginUserFingerprint> _result = new ArrayList<LoginUserFingerprint>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final LoginUserFingerprint _item;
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
                            final boolean _tmpIsOpen;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfID);
                            // Any nonzero isOpen reads as true, which matches the 1 or 0 the
                            // adapters write.
                            _tmpIsOpen = _tmp != 0;
                            _item = new LoginUserFingerprint(_tmpNote, _tmpUrl,  _tmpIsOpen);
                            // sysID is not a constructor argument, so it is set on the item after
                            // construction.
                            _item.setSysID(_cursor.getLong(_cursorIndexOfStatus));
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                        // The cursor is closed and the statement released even when mapping a row
                        // throws.
                        _statement.g();
                    }
                }
            };
            Object _result;
            // When both k() and i() hold, the query runs on the calling thread and its list is
            // returned directly. Otherwise the Callable runs as a job on the dispatcher from
            // c1_2.k, and the result comes from the continuation.
            if (__db.k() && __db.i()) {
                _result = _callable.call();
            } else {
                y_2 transactionElement = p1.k().a(y_2.a);
                d0_2 dispatcher = c1_2.k(__db);
                ch.l_2<Object> continuation = new ch.l_2<>(1, s5.o(p1));
                continuation.q();
                e2_2 job = ch.f_2.c(d1_2.a, dispatcher, 0, new l4.e_2(_callable, continuation, null), 2);
                // Through l4.d_2, the continuation is tied to both the cancellation signal and the
                // launched job.
                continuation.t(new l4.d_2(_cancellationSignal, job));
                _result = continuation.p();
            }
            return _result;
        } catch (Throwable thrown) {
            // Any throwable, including checked exceptions from call(), is passed on unwrapped
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    //在不声明受检异常的情况下原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and satisfy
        // the compiler.
        throw (T) thrown;
    }
}
