/*
 * General helpers for an Android app: string comparison, shell command execution with output
 * capture, process inspection through /proc, hashing and installed-package lookup. getAppUserName
 * depends on runShell, which in turn uses readStream to collect the shell's standard output.
 * hasHookFile reads this process's memory map to find loaded libraries whose paths contain a given
 * text. Failures are generally caught and reported through null, "" or false rather than thrown.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.dao.LogUtil;
import text.StringFormat;

/***********************************
 * 功能:通用工具接口类
 *********************************/

public final class ToolUtils {
    /**
     * 字符串精确比较
     */
    public static int compareStrings(String str1, String str2) {
        // Returns -1 when either string is null or empty, 1 when they are equal and 0 otherwise,
        // so two empty strings give -1, not 1.
        if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2))
            return -1;

        if (str1.equals(str2))
            return 1;
        else
            return 0;
    }

    /**
     * Starts sh, writes the command and a newline to its standard input, then closes that stream
     * so the shell ends after running the command. It waits for exit and returns standard output
     * as text, or null if any step throws.
     */
    public static String runShell(String shellString) {
        Process process = null;
        BufferedOutputStream osProcess = null;
        BufferedInputStream isProcess = null;
        String strCat = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            osProcess = new BufferedOutputStream(
                    process.getOutputStream());
            isProcess = new BufferedInputStream(process.getInputStream());
            osProcess.write(shellString.getBytes());
            osProcess.write('\n');
            osProcess.flush();
            osProcess.close();
            process.waitFor();
            // Output is read only after the process has exited.
            strCat = readStream(isProcess);
        } catch (Exception e) {
        } finally {
            if (osProcess != null) {
                try {
                    osProcess.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (isProcess != null) {
                try {
                    isProcess.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null)
                process.destroy();
        }
        return strCat;
    }

    public static boolean hasHookFile(String strappfile) {
        HashSet libSet = new HashSet();
        // Each line of /proc/<pid>/maps describes one mapping, and the last space-separated field
        // is the mapped file's path.
        String procMapFile = "/proc/" + android.os.Process.myPid() + "/maps";
        final String hookFile = strappfile;
        BufferedReader bis = null;
        try {
            bis = new BufferedReader(new FileReader(procMapFile));
            String strLine = null;
            while ((strLine = bis.readLine()) != null) {
                if (strLine.endsWith(".so") || strLine.endsWith(".jar"))
                    libSet.add(strLine.substring(strLine.lastIndexOf(" ") + 1));
            }
        } catch (IOException e) {
            // When maps cannot be read, the set stays empty and the method returns false.
            LogUtil.log(Log.INFO, "DetectionBiz.findHookAppFile read maps fail:%s", e.getMessage());
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException el) {
                    el.printStackTrace();
                }
            }
        }
        Iterator it = libSet.iterator();
        while (it.hasNext()) {
            String zlinkFiles = (String) it.next();
            // Matching is by substring, so a name such as "lib" would match almost every path.
            if (zlinkFiles.contains(hookFile))
                return true;
        }
        return false;
    }

    /**
     * Reads in 512-byte chunks decoded with the default charset. It stops at end of stream or at
     * the first read that returns fewer than 512 bytes. An exception ends reading and returns what
     * was gathered so far.
     */
    public static String readStream(BufferedInputStream in) {
        int BUFFER_SIZE1 = 512;
        byte[] buffer = new byte[BUFFER_SIZE1];
        StringBuilder out = new StringBuilder();
        try {
            for (int n = 0; (n = in.read(buffer)) > 0; ) {
                out.append(new String(buffer, 0, n));
                if (n < BUFFER_SIZE1) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out.toString();
    }

    /**
     * 由cgroup中的uid得出应用的用户名(u0_aNN)
     */
    public static String getAppUserName() {
        String localPid = "/proc/self/cgroup";
        String cgroupInfo = runShell("cat " + localPid);
        if (cgroupInfo == null || cgroupInfo.length() == 0) {
            return null;
        }
        int endIndex;
        int startIndex = cgroupInfo.lastIndexOf("uid");
        if (startIndex < 0)
            return null;
        int pidIndex = cgroupInfo.lastIndexOf("/pid");
        endIndex = pidIndex <= 0 ? cgroupInfo.length() : pidIndex;
        String uid = cgroupInfo.substring(startIndex + 4,
                endIndex);
        try {
            boolean isNum = true;
            uid = uid.replaceAll("\n", "");
            if (uid == null || uid.length() == 0) {
                isNum = false;
            } else {
                for (int i = 0; i < uid.length(); i++) {
                    if (!Character.isDigit(uid.charAt(i))) {
                        isNum = false;
                        break;
                    }
                }
            }
            if (isNum) {
                return String.format("u0_a%d", Integer.valueOf(uid) - 10000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hashes the string's bytes in the default charset and renders the digest as a positive
     * base-16 integer; any failure is logged and "" is returned.
     */
    public static String md5(String string) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(string.getBytes());
            return new BigInteger(1, digest.digest())
                    .toString(16);
        } catch (Exception e) {
            LogUtil.log(Log.ERROR, StringFormat.concat("ToolUtils.md5(", string, "):%s"), e.getMessage());
            return "";
        }
    }

    /**
     * Returns true when any package without the system flag has a name containing packageName as a
     * substring. A null package manager or any Throwable gives false, and the Throwable is also
     * logged.
     */
    public static boolean hasUserAppInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null)
                return false;

            List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
            for (PackageInfo item : packageInfo) {
                if ((ApplicationInfo.FLAG_SYSTEM & item.applicationInfo.flags) != 0)
                    continue;

                if (item.packageName.contains(packageName))
                    return true;
            }
        } catch (Throwable e) {
            LogUtil.log(Log.ERROR, StringFormat.concat("ToolUtils.scanInstallApp<", packageName, ">:%s"), e.getMessage());
        }
        return false;
    }

    /**
     * Returns the 32-byte SHA-256 digest of the string's default-charset bytes, or null for null
     * or empty input; algorithm names are matched case-insensitively, so "sha-256" resolves.
     */
    public static byte[] sha256(String string) {
        if (TextUtils.isEmpty(string))
            return null;

        try {
            MessageDigest digest = MessageDigest.getInstance("sha-256");
            return digest.digest(string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            LogUtil.log(Log.ERROR, StringFormat.concat("ToolUtils.sha256(", string, "):%s"), e.getMessage());
            return null;
        }
    }
}
