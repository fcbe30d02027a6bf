/*
 * Per-bean session fields such as token, headers, params, tags and extras; the one-argument
 * constructor attaches the instance to the bean as sessionData, while the no-argument one leaves
 * bean null.
 */
package app.config3;

import com.rc.base.BaseBean;

import java.util.List;
import java.util.Map;

public final class SessionData {

    public BaseBean bean;
    
    public String token;
    public boolean ready;
    public Map<String, String> headers;
    public Map<String, String> params;
    public List<String> tags;
    public String secret;
    public boolean enabled;
    public Map<String, Object> extras;

    public SessionData(BaseBean baseBean) {
        this.bean = baseBean;
        baseBean.sessionData = this;
    }

    public SessionData() {
    }
}
