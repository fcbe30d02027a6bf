// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.behavior.bean;

import com.rc.base.BaseBean;
import com.rc.behavior.BehaviorPipeline;

import java.util.ArrayList;
import java.util.List;

/** The behaviour report: the shared BaseBean and the actions to send. */
public class BehaviorBean {
    private final BaseBean baseBean;
    private List<BehaviorPipeline> chain = new ArrayList<>();

    public BehaviorBean(Object baseBean) {
        this.baseBean = (BaseBean) baseBean;
    }

    public BaseBean getBaseBean() {
        return baseBean;
    }

    public List<BehaviorPipeline> getChain() {
        return chain;
    }

    public void setChain(List<BehaviorPipeline> chain) {
        this.chain = chain == null ? new ArrayList<BehaviorPipeline>() : chain;
    }
}
