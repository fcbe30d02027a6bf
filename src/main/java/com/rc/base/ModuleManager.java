/*
 * Builds a shared BaseBean and parses data and HTTP configuration when constructed. start() then
 * moves module setup onto a dedicated Looper thread. That thread creates the message handler,
 * parses module configuration, runs the main modules through a pipeline, and then sets the
 * volatile done flag. addSchedule and getData return false or null until done is set, because they
 * depend on mainValues and the loop thread's data cache.
 */
package com.rc.base;

import android.content.Context;
import android.os.Looper;

import com.rc.RcHelper;
import com.rc.auth.Auther;
import com.rc.cmpt.rules.Value;
import com.rc.config.Configeration;
import com.rc.detection.DetectionModule;

import java.util.List;

/**
 * @name ModuleManager
 * @desc 模块管理类
 */
public class ModuleManager {


    private Context context;
    private Auther auther;
    private BaseBean baseBean;

    private LoopThread loopThread;
    private List<Value> mainValues;
    private PipilineManager modulePipiline;

    private Configeration configeration;

    /**
     * Written only by the loop thread after the pipeline finishes. It is volatile so that callers
     * on other threads see the update together with the mainValues and loopThread state set before
     * it.
     */
    private volatile boolean done;


    public BaseBean getBaseBean() {
        return baseBean;
    }

    /**
     * Only data and HTTP configuration are parsed here, on the caller's thread. Module
     * configuration waits for the loop thread in start().
     */
    public ModuleManager(Context context, DataBean dataBean, Auther auther) {
        this.context = context;
        this.auther = auther;

        //模块基类初始化
        this.baseBean = new BaseBean();
        baseBean.setContext(context);
        baseBean.setDataBean(dataBean);

        //配置解析
        configeration = configeration();
    }

    /**
     * @name configeration
     * @desc 配置解析
     */
    private Configeration configeration(){
        //配置解析
        Configeration configeration = new Configeration(context,baseBean);
        configeration.parseDataConfigeration(context);
        configeration.parseHttpConfigeration(context);

        //返回配置
        return configeration;
    }

    /**
     * @name start
     * @desc 启动轮询
     */
    public void start(){
        // Each call creates and starts a new loop thread, and loopThread then points at the newest
        // one.
        loopThread = new LoopThread();
        loopThread.start();
    }

    /**
     * @name addSchedule
     * @desc 添加调度
     */
    public boolean addSchedule(){
        // Before done is set, mainValues may still be null, so returning early avoids iterating
        // it.
        if (!done) {
            return false;
        }

        DetectionModule detectionModule = null;

        // The first DetectionModule among the main modules is used. Any others are ignored.
        for (Value value : mainValues) {
            if (value instanceof DetectionModule) {
                detectionModule = (DetectionModule) value;
                break;
            }
        }

        if (detectionModule == null) {
            return false;
        }

        return detectionModule.addSchedule();
    }

    public boolean isDone() {
        return done;
    }

    /**
     * @name getData
     * @desc 获取缓存数据
     */
    public String getData(char info) {
        if (!done) {
            return null;
        }

        // Maps 'I' to 1, 'D' to 2 and 'B' to 3; for example, getData('D') reads cache entry 2. Any
        // other character becomes -1.
        int index;
        switch (info) {
            case 'I':
                index = 1;
                break;
            case 'D':
                index = 2;
                break;
            case 'B':
                index = 3;
                break;
            default:
                index = -1;
                break;
        }

        // done being true implies start() ran, so loopThread and its mdm are set. The cached entry
        // is cast to String.
        return (String) this.loopThread.mdm.getModuleDataCache().get(index);
    }

    private void stop(){
    }


    /**
     * @name LoopThread
     * @desc 循环线程
     */
    public class LoopThread extends Thread{
        public ModuleDataManager mdm;

        @Override
        public void run() {
            // Looper.prepare must run on this thread before initHandler, so that the handler
            // created there can bind to this thread's looper.
            Looper.prepare();
            initHandler();
            // If any step throws, done stays false, so addSchedule and getData keep returning
            // false and null.
            try {

                //模块配置解析
                configeration.parseModuleConfigeration(context);

                //使用助手
                RcHelper.init(baseBean);

                //模块管道
                modulePipiline = new PipilineManager(configeration);

                //主模块获取
                mainValues = configeration.getMainValues();

                //添加主模块到管道
                modulePipiline.addValues(mainValues);

                //管道启动
                modulePipiline.process(baseBean);

                //处理完成
                done = true;

            } catch (Exception e) {
                e.printStackTrace();

            }
            // Runs even after a failure, keeping the thread alive to process the handler's
            // messages. It does not return while the looper runs.
            Looper.loop();
        }


        /**
         * Runs before the pipeline so that BaseBean already carries the handler when the modules
         * process it.
         */
        private void initHandler() {
            mdm = new ModuleDataManager(baseBean);
            mdm.start();
            baseBean.setHandler(mdm.getHandler());
        }

    }

}
