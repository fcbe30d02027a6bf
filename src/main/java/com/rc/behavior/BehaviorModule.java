/*
 * Runs the behavior module when invoked with a BaseBean. Unless processing should stop first, it
 * schedules a repeating task on a five-thread pool. Each run waits until device information is
 * finished, then asks BehaviorBiz for a send chain and sends it over HTTP when the chain is
 * non-empty.
 */
package com.rc.behavior;

import android.content.Context;

import com.rc.base.BaseBean;
import com.rc.behavior.bean.BehaviorBean;
import com.rc.behavior.biz.BehaviorBiz;
import com.rc.behavior.biz.BehaviorHttpBiz;
import com.rc.cmpt.rules.ValueBase;
import com.rc.config.Configeration;
import com.rc.utils.LocaleUtils;
import com.rc.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @name BehaviorModule
 * @desc    行为模块
 */
public class BehaviorModule extends ValueBase {

	private BehaviorHttpBiz behaviorHttpBiz;

	private BehaviorBean behaviorBean;

	private ScheduledFuture future;

	private ScheduledThreadPoolExecutor schedual = new ScheduledThreadPoolExecutor(5);

	private static final SimpleDateFormat timeFormater = LocaleUtils.createSimpleDateFormat("HH:mm:ss:SSS");

	public BehaviorModule(Configeration configeration) {
		super(configeration);
	}

	@Override
	public void invokeModule(Object data) {
		Logger.i("goto BehaviroModule.invoke");
		BaseBean baseBean = (BaseBean) data;
		// Nothing is scheduled when the bean asks to stop before processing.
		if (baseBean.isStopBeforeProcess()) {
			return;
		}

		Context context = baseBean.getContext();
        behaviorHttpBiz = new BehaviorHttpBiz(context);

        behaviorBean = new BehaviorBean(data);
		BehaviorScheduleRunnable runnable = new BehaviorScheduleRunnable(behaviorBean);
		// The first run starts after 1 second, and each later run starts 5 seconds after the
		// previous one ends. Every call replaces behaviorHttpBiz, behaviorBean and future, but
		// earlier tasks keep running.
		future = schedual.scheduleWithFixedDelay(runnable, 1, 5, TimeUnit.SECONDS);
    }

    public class BehaviorScheduleRunnable implements Runnable {
    	private BehaviorBean bhBean;

    	public BehaviorScheduleRunnable(BehaviorBean bhBean) {
    		this.bhBean = bhBean;
        }

		@Override
		public void run() {
    		// Polls every 500 ms and keeps a pool thread busy until isOverInfo is true. An
    		// interrupt is only printed, and the loop continues.
    		while (! bhBean.getBaseBean().isOverInfo()) {
    			Logger.i("BehaviorModule.BehaviorScheduleRunnable.run:sleep info exe 500ms");
				try {
					Thread.sleep(500);
                } catch (InterruptedException e) {
					e.printStackTrace();
                }
            }

			// Catching exceptions here matters because scheduleWithFixedDelay cancels all later
			// runs once a run throws.
			try {
				List<BehaviorPipeline> chain = BehaviorBiz.getInstance().getSendChain(bhBean.getBaseBean());
				if (chain.size() > 0) {
					bhBean.setChain(chain);
					behaviorHttpBiz.sendBehaviorInfos(bhBean);
				}
			} catch (Exception e) {
				e.printStackTrace();
				Logger.e("BehaviorModule.invokeModule:%s", e.getMessage());
			}
			Logger.d("tid name: %s", Thread.currentThread().getName());
			Logger.i("*************************** a beautiful split line *************************** ");
        }
    }

}
