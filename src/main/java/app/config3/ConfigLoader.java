/*
 * Builds the shared BaseBean for the main activity in the constructor, fills missing config values
 * from an encrypted config, and sets up HTTPS for HttpUtils. Setup continues on InitThread, which
 * creates a looper-bound ResultHandler, loads configuration and starts a DetectorHub with the
 * handlers ConfigurationManager returns. The thread reads the bean, context and configLoader
 * fields that the constructor sets. A failure in one stage is logged or printed and does not stop
 * the stages before the looper.
 */
package app.config3;

import android.content.Context;
import android.os.Looper;

import app.config.ConfigurationManager;

import app.dao.LogUtil;

import app.sdk.SdkInitializer;
import app.sdk.ToastHelper;

import app.util3.AesUtils;
import app.util3.HttpUtils;

import checks.CheckResult;

import codec.Base64Codec;

import com.rc.base.BaseBean;
import com.wy.gxyibaoapplication.activity.GXYBMainActivity;

import hub.DetectorHub;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

public final class ConfigLoader {

    public final BaseBean bean;
    public final Context context;
    public final ConfigurationManager configLoader;

    /**
     * Null until InitThread.run assigns it.
     */
    public DetectorHub networkClient;
    public List<CheckResult> sites;

    public ConfigLoader(GXYBMainActivity gXYBMainActivity) {
        // The bean's config is the static SdkInitializer.config; if that is null, the reads below
        // throw and are caught and logged.
        AppConfig appConfig = SdkInitializer.config;
        this.context = gXYBMainActivity;
        BaseBean baseBean = new BaseBean();
        this.bean = baseBean;
        baseBean.context = gXYBMainActivity;
        baseBean.config = appConfig;
        ConfigurationManager appConfigLoader = new ConfigurationManager(gXYBMainActivity, baseBean);
        try {
            // A null result skips the merge; otherwise the text is AES-decrypted and trimmed
            // before JSON parsing.
            String encoded = Base64Codec.readConfig(gXYBMainActivity);
            if (encoded != null) {
                String decrypt = AesUtils.decrypt(encoded).trim();
                AppConfig configuration = appConfigLoader.bean.config;
                
                // Only the object under the top-level "rc" key is read; a missing key throws
                // JSONException, which the catch below logs.
                JSONObject jSONObject = new JSONObject(decrypt).getJSONObject("rc");
                
                // Values already on the config win and the file only fills fields still null, so
                // an appId set earlier is kept even when the file has "appid".
                if (configuration.appId == null && jSONObject.has("appid")) {
                    configuration.appId = jSONObject.getString("appid");
                }
                if (configuration.serverAddress == null && jSONObject.has("server_address")) {
                    configuration.serverAddress = jSONObject.getString("server_address");
                }
                if (configuration.projectName == null && jSONObject.has("projectname")) {
                    configuration.projectName = jSONObject.getString("projectname");
                }
            }
        } catch (Exception e) {
            // Any read, decrypt or parse failure is logged and the loader goes on with the config
            // it already has.
            LogUtil.log(6, "Configeration.parseDataConfigeration:%s", e.toString());
        }
        InputStream inputStream = null;
        try {
            HttpUtils.setEncryptConfig(appConfigLoader.bean);
            // sslFlag "0" leaves HttpUtils as it is; any other value switches it to HTTPS. A null
            // sslFlag throws here and lands in the catch below, leaving HTTPS off.
            if (!appConfigLoader.bean.config.sslFlag.equals("0")) {
                SSLContext sSLContext = SSLContext.getInstance("TLS");
                try {
                    // A missing asset is logged but not fatal: inputStream stays null and the
                    // default trust store is used.
                    inputStream = gXYBMainActivity.getAssets().open("rc-cer.crt");
                } catch (Exception e2) {
                    LogUtil.log(6, "Configeration.open rc-cer.crt:%s", e2.toString());
                }
                if (inputStream != null) {
                    // Trust is pinned to this one certificate, because the key store holds only it
                    // and the trust managers are built from that store.
                    Certificate generateCertificate = CertificateFactory.getInstance("X.509").generateCertificate(inputStream);
                    KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    // load(null, null) initializes an empty store; setCertificateEntry throws on
                    // an uninitialized one.
                    keyStore.load(null, null);
                    keyStore.setCertificateEntry("cert", generateCertificate);
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustManagerFactory.init(keyStore);
                    sSLContext.init(null, trustManagerFactory.getTrustManagers(), null);
                } else {
                    // No bundled certificate: use the platform's default trust store
                    sSLContext.init(null, null, null);
                }
                SSLSocketFactory socketFactory = sSLContext.getSocketFactory();
                // Both fields are static, so the choice applies process-wide to HttpUtils, not
                // just to this loader.
                HttpUtils.useHttps = true;
                HttpUtils.sslSocketFactory = socketFactory;
            }
        } catch (Exception e3) {
            LogUtil.log(6, "Configeration.parseCertificateConfigeration:%s", e3.toString());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
        }
        // Assigned last and outside every try, so the final field is set even when every step
        // above failed.
        this.configLoader = appConfigLoader;
    }

    /**
     * run does not return until its looper quits, so it needs a thread of its own.
     */
    public final class InitThread extends Thread {
        
        public HandlerContext holder;

        @Override
        public final void run() {
            // Prepares a looper before ResultHandler is built, since a Handler created on a thread
            // without one throws; messages are then handled on this thread.
            Looper.prepare();
            ConfigLoader loader = ConfigLoader.this;
            this.holder = new HandlerContext(loader.bean);
            this.holder.handler = new ResultHandler(this.holder);
            // Published on the bean before load and the hub start, so it is already in place while
            // they run.
            loader.bean.handler = this.holder.handler;
            try {
                ConfigLoader loader2 = ConfigLoader.this;
                loader2.configLoader.load(loader2.context);
                
                BaseBean baseBean2 = ConfigLoader.this.bean;
                // Creates the ToastHelper singleton under the class lock so two threads cannot
                // both create one.
                synchronized (ToastHelper.class) {
                    if (ToastHelper.instance == null) {
                        ToastHelper.instance = new ToastHelper();
                    }
                }
                ConfigLoader loader3 = ConfigLoader.this;
                loader3.networkClient = new DetectorHub(loader3.configLoader);
                
                ConfigLoader loader4 = ConfigLoader.this;
                loader4.sites = loader4.configLoader.getHandlers();
                
                ConfigLoader loader5 = ConfigLoader.this;
                loader5.networkClient.registerHandlers(loader5.sites);
                
                ConfigLoader loader6 = ConfigLoader.this;
                loader6.networkClient.start(loader6.bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Looper.loop();
        }
    }
}
