/*
 * Detects image files written under /sdcard while this app is in front. startWatching walks the
 * tree three levels deep and starts a SubDirObserver on the root and on each directory whose path
 * mentions pic, image or screen. Each SubDirObserver turns its relative event path into a full
 * path and hands it to onEvent. onEvent watches newly written directories, and for a PNG or JPEG
 * it sets screenshotDetected to 1 when both foreground checks pass. The watchers map is null while
 * not watching.
 */
package app.detection;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.FileObserver;
import android.text.TextUtils;

import proc.ProcessEntry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

//截屏拦截监视器
public final class ScreenshotObserver extends FileObserver {
    public final String rootPath;
    public final int eventMask;
    public final int maxDepth;
    public final AtomicInteger screenshotDetected;
    public final Context context;
    /**
     * Maps each path to its SubDirObserver; null means stopped, which is how the start and stop
     * methods tell the state.
     */
    public HashMap watchers;

    public ScreenshotObserver(Context context) {
        // This root is not watched by this object, because startWatching is overridden without
        // calling super. The root gets a depth-1 SubDirObserver instead.
        super("/sdcard", FileObserver.CLOSE_WRITE);
        this.rootPath = "/sdcard";
        this.eventMask = FileObserver.CLOSE_WRITE;
        this.maxDepth = 3;
        this.context = context;
        this.screenshotDetected = new AtomicInteger(0);
    }

    @Override
    public void startWatching() {
        // Repeat calls while running do nothing; call stopWatching first to force a rescan.
        if (this.watchers != null) {
            return;
        }
        this.watchers = new HashMap();
        Stack<DirEntry> stack = new Stack();
        DirEntry root = new DirEntry(this.rootPath, 1);
        stack.push(root);
        while (!stack.isEmpty()) {
            DirEntry dirEntry = stack.pop();
            String currentPath = dirEntry.path.toLowerCase();
            // Matching uses the whole lowercased path, so every folder under /sdcard/Pictures
            // qualifies. /sdcard/DCIM is walked but not watched, while /sdcard/DCIM/Screenshots is
            // watched.
            if (dirEntry.depth == 1 || currentPath.contains("pic") || currentPath.contains("image") || currentPath.contains("screen")) {
                FileObserver sdo = new SubDirObserver(dirEntry.path, this.eventMask);
                this.watchers.put(dirEntry.path, sdo);
            }
            File[] listing = new File(dirEntry.path).listFiles();
            if (listing == null) {
                continue;
            }
            for (int i = 0; i < listing.length; i++) {
                // These tests do not depend on i, so they skip the whole listing. Children are
                // queued only from depths 1 and 2, which caps the walk at depth 3.
                if (this.maxDepth == 0) {
                    break;
                } else if (dirEntry.depth >= this.maxDepth) {
                    break;
                }
                File f = listing[i];
                if (f.isDirectory() && !f.getName().equals(".") && !f.getName().equals("..")) {
                    String dirPath = f.getAbsolutePath();
                    DirEntry newEntry = new DirEntry(dirPath, dirEntry.depth + 1);
                    stack.push(newEntry);
                }
            }
        }
        // Observers start only after the walk finishes, so files written during the scan are
        // missed.
        for (String keySet : (Set<String>) this.watchers.keySet()) {
            ((FileObserver) this.watchers.get(keySet)).startWatching();
        }
    }

    @Override
    public void stopWatching() {
        if (this.watchers == null) {
            return;
        }
        Iterator iter = this.watchers.keySet().iterator();
        while (iter.hasNext()) {
            ((SubDirObserver) this.watchers.get((String) iter.next())).stopWatching();
        }
        // Setting the map to null lets the next startWatching rebuild the watchers from a fresh
        // scan.
        this.watchers.clear();
        this.watchers = null;
    }

    @Override
    public void onEvent(int event, String path) {
        // Masking with ALL_EVENTS drops the flag bits, so only a plain close-after-write passes.
        if ((event & FileObserver.ALL_EVENTS) == FileObserver.CLOSE_WRITE) {
            if (new File(path).isDirectory()) {
                // New directories are watched without the depth or keyword filter, and their
                // existing contents are not scanned.
                if (!this.watchers.containsKey(path)) {
                    SubDirObserver sdo = new SubDirObserver(path, this.eventMask);
                    sdo.startWatching();
                    this.watchers.put(path, sdo);
                    return;
                }
                return;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            // A bounds-only decode reads just the header without allocating pixels; outMimeType
            // stays empty when the file is not a decodable image.
            BitmapFactory.decodeFile(path, opts);
            String imgType = opts.outMimeType;
            if (TextUtils.isEmpty(imgType)) {
                // For example, "shot.JPG" gives "JPG", which the case-insensitive test accepts. A
                // path with no dot gives the whole path back.
                imgType = path.substring(path.lastIndexOf(".") + 1);
            } else {
                // Drops the six characters of "image/", so "image/png" becomes "png". "image/webp"
                // gives "webp" and is rejected.
                imgType = imgType.substring(6, imgType.length());
            }
            if (imgType.equalsIgnoreCase("png") || imgType.equalsIgnoreCase("jpg") || imgType.equalsIgnoreCase("jpeg")) {
                if (this.isAppOnForeground(this.context, this.context.getPackageName()) && isMyProcessTop(this.context)) {
                    // The flag is latched; nothing in this class clears it.
                    this.screenshotDetected.set(1);
                }
            }
        }
    }

    /**
     * Scans the numeric /proc entries and keeps foreground processes that have a uid outside
     * 1000–9999, no ':' in the name and a launch intent. Returns true when one of them is this
     * package; entries that cannot be parsed or read are skipped.
     */
    private boolean isMyProcessTop(Context ctx) {
        String myProcessName = ctx.getPackageName();
        boolean isTop = false;
        ArrayList<ProcessEntry> procList = new ArrayList();
        File[] files = new File("/proc").listFiles();
        PackageManager packageManager = ctx.getPackageManager();
        for (File file : files) {
            if (file.isDirectory()) {
                int pid;
                try {
                    pid = Integer.parseInt(file.getName());
                } catch (NumberFormatException e) {
                    continue;
                }
                try {
                    ProcessEntry process = new ProcessEntry(pid);
                    String processName = process.name;
                    // Names containing ':' are excluded, so the split calls here and below return
                    // the whole name.
                    if (process.foreground && (process.uid < 1000 || process.uid > 9999) && !processName.contains(":") && packageManager.getLaunchIntentForPackage(processName.split(":")[0]) != null) {
                        procList.add(process);
                    }
                } catch (ProcessEntry.ProcessParseException e2) {
                    // 无法解析的进程忽略
                } catch (IOException e3) {
                    // 无法读取的进程忽略
                }
            }
        }
        Iterator it = procList.iterator();
        while (it.hasNext()) {
            ProcessEntry process = (ProcessEntry) it.next();
            // The first match ends the loop, so the reset below only matters when no entry
            // matches.
            if (process.name.split(":")[0].equals(myProcessName) && process.foreground) {
                isTop = true;
                break;
            }
            isTop = false;
        }
        if (isTop) {
            return true;
        }
        return false;
    }

    private boolean isAppOnForeground(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (TextUtils.equals(appProcess.processName, packageName)) {
                // Foreground means importance FOREGROUND or VISIBLE while the keyguard is not
                // restricting input.
                boolean background = appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                boolean locked = keyguardManager.inKeyguardRestrictedInputMode();
                return !(background || locked);
            }
        }
        // 未找到本进程时按前台处理
        return true;
    }

    public final class SubDirObserver extends FileObserver {
        public final String watchPath;

        public SubDirObserver(String path, int mask) {
            super(path, mask);
            this.watchPath = path;
        }

        @Override
        public void onEvent(int event, String path) {
            // Events with a null path are dropped. Others are joined to the watched directory so
            // the outer checks get a full path they can open.
            if (path != null) {
                String pathName = watchPath + "/" + path;
                ScreenshotObserver.this.onEvent(event, pathName);
            }
        }
    }

    /**
     * Depth counts from 1 at the root, and the walk descends no deeper than maxDepth.
     */
    public final class DirEntry {
        public final String path;
        public final int depth;

        public DirEntry(String path, int depth) {
            this.depth = depth;
            this.path = path;
        }
    }
}
