/*
 * Binds a LoginUserFingerprint into an INSERT OR REPLACE on user_fingerprint_login, so a row that
 * clashes on a unique key is replaced rather than rejected. The nullif(?, 0) in the SQL stores a
 * sysID of 0 as NULL.
 */
package app.dao;

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint;

import l4.h_2;
import l4.t_2;

import p4.f_2;

public final class InsertFingerprint extends h_2 {
    public InsertFingerprint(t_2 database) {
        super(database, 1);
    }


    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `user_fingerprint_login` (`account`,`password`,`isOpen`,`sysID`) VALUES (?,?,?,nullif(?, 0))";
    }

    @Override
    public final void e(f_2 statement, Object o) {
        LoginUserFingerprint value = (LoginUserFingerprint) o;
        // A null account or password goes through W instead of f, at the same position as its
        // column in the SQL.
        if (value.getAccount() == null) {
            statement.W(1);
        } else {
            statement.f(1, value.getAccount());
        }
        if (value.getPassword() == null) {
            statement.W(2);
        } else {
            statement.f(2, value.getPassword());
        }
        final int _tmp;
        // isOpen is stored as an integer: 1 for true, 0 for false.
        _tmp = value.getOpen() ? 1 : 0;
        statement.w(3, _tmp);
        statement.w(4, value.getSysID());
    }
}
