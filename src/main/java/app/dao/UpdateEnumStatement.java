/*
 * Holds the SQL that sets enumList on every more_serve_position row matching a given serveName and
 * cityID.
 */
package app.dao;

import l4.t_2;
import l4.x_2;

public final class UpdateEnumStatement extends x_2 {
    public UpdateEnumStatement(t_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "update  more_serve_position set enumList = ? where serveName =  ? AND cityID=?";
    }

}
