/*
 * Drives a file-recovery scan screen as the presenter behind ScanContract.View. attachView stores
 * the view and DCIM prefixes, then initData builds exclusion paths, a restorer and a FileScanner
 * that runs on the thread pool and reports nodes to a listener. Each reported node with a positive
 * size goes into the all-file map for its type, and nodes that pass the settings filter may also
 * be appended to the static alImageData list. setNewFileList copies filtered nodes into the used
 * maps and flattens them into header-plus-row lists that the view's adapters hold. Photo (type 1)
 * and video (any other type) each keep their own maps, lists, checked and unchecked counts and a
 * select-all state, which every selection method updates together. Checked nodes go to an
 * IFileRestored whose callbacks are posted to the main handler, and detachView, scanPause and
 * scanResume reach the scanner through the holder that initData creates.
 */
package com.android.scan;

import android.content.Context;
import android.os.Environment;

import app.loader.LoaderUtils;
import app.recovery.DirScanTask;
import com.android.datarecover.file.recover.FileRestoredByJava;
import com.android.datarecover.file.recover.IFileRestored;
import com.android.datarecovery.MainActivity;
import com.android.datarecovery.MyApplication;
import com.android.datarecovery.ScannerActivity;
import com.android.model.JFileNode;

import datarecovery.util.Constants;
import datarecovery.util.EmptyChecker;
import datarecovery.util.GeneralUtils;
import datarecovery.util.SecurePrefs;
import datarecovery.util.ShareDataPrefs;
import datarecovery.util.StorageUtils;
import datarecovery.util.ThreadPoolManager;

import config.AppState;

import filescan.FileScanner;
import filescan.ThrowableInfo;

import scanner.ScanConfig;
import scanner.ScanListener;
import scanner.ScanListenerAdapter;
import scanner.ScanTask;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import bean.DateHeader;
import bean.SettingDialogData;

public class ScanPresenter implements ScanContract.Presenter {

    /**
     * PATH1 to PATH7 are bracketed lists of char codes that removeThis turns into paths relative
     * to the external storage root; collectTogether turns them into the candidates for
     * checkForExistanceOfTrash.
     */
    private final String PATH1 = "[74, 119, 109, 123, 120, 114, 109, 56, 55, 93, 123, 106, 124, 113]";
    private final String PATH2 = "[77, 76, 82, 86, 56, 55, 125, 113, 126, 118, 107, 119, 106, 114, 117, 124]";
    private final String PATH3 = "[55, 77, 76, 82, 86]";
    private final String PATH4 = "[130, 120, 126, 108, 126, 125, 56, 55, 109, 114, 124, 116, 104, 108, 106, 108, 113, 110]";
    private final String PATH5 = "[77, 76, 82, 86, 56, 91, 110, 118, 120, 127, 110]";
    private final String PATH6 = "[55, 91, 110, 108, 130, 108, 117, 110, 75, 114, 119]";
    private final String PATH7 = "[74, 119, 109, 123, 120, 114, 109, 56, 109, 106, 125, 106, 56, 108, 120, 118, 55, 108, 120, 117, 120, 123, 120, 124, 55, 112, 106, 117, 117, 110, 123, 130, 60, 109, 56, 111, 114, 117, 110, 124, 56, 91, 110, 108, 130, 108, 117, 110, 123]";
    /**
     * Common1 to Common7 are encoded the same way and decode to substrings that isTrashCommon
     * looks for anywhere in a lower-cased node path.
     */
    private static final String Common1 = "[55, 125, 123, 106, 124, 113]";
    private static final String Common2 = "[125, 123, 106, 124, 113]";
    private static final String Common3 = "[91, 110, 108, 130, 108, 117, 110, 75, 114, 119]";
    private static final String Common4 = "[56, 124, 125, 120, 123, 106, 112, 110, 56, 110, 118, 126, 117, 106, 125, 110, 109, 56, 57, 56, 74, 119, 109, 123, 120, 114, 109, 56, 109, 106, 125, 106, 56, 108, 120, 118, 55, 108, 120, 117, 120, 123, 120, 124, 55, 112, 106, 117, 117, 110, 123, 130, 60, 109, 56, 111, 114, 117, 110, 124, 56, 91, 110, 108, 130, 108, 117, 110, 123]";
    private static final String Common5 = "[56, 124, 125, 120, 123, 106, 112, 110, 56, 110, 118, 126, 117, 106, 125, 110, 109, 56, 57, 56, 130, 120, 126, 108, 126, 125, 56, 55, 109, 114, 124, 116, 104, 108, 106, 108, 113, 110]";
    private static final String Common6 = "[56, 124, 125, 120, 123, 106, 112, 110, 56, 110, 118, 126, 117, 106, 125, 110, 109, 56, 57, 56, 77, 76, 82, 86, 56, 91, 110, 118, 120, 127, 110]";
    private static final String Common7 = "[55, 125, 113, 126, 118, 107, 119, 106, 114, 117, 124]";

    /**
     * Exc1 and Exc2 decode to path prefixes under the storage root; filterFile rejects any node
     * whose localUri starts with one of them once isNeedToFilterData is true.
     */
    private static final String Exc1 = "[74, 119, 109, 123, 120, 114, 109, 56, 118, 110, 109, 114, 106, 56, 108, 120, 118, 55, 128, 113, 106, 125, 124, 106, 121, 121, 56, 96, 113, 106, 125, 124, 74, 121, 121, 56]";
    private static final String Exc2 = "[96, 113, 106, 125, 124, 106, 121, 121, 56]";


    /**
     * Static list that filterFiles and its helpers append matching nodes to; initData clears it at
     * every start, and the helpers assume it is non-null when they add.
     */
    public static ArrayList<JFileNode> alImageData;
    /**
     * Absolute exclusion prefixes built in initData from Exc1 and Exc2, cleared first so repeated
     * starts do not stack copies.
     */
    public ArrayList<String> mExcludePAths = new ArrayList<>();
    /**
     * External storage root, always ending in "/", so that appending a decoded relative path forms
     * a full path and prefix tests in isTrash line up.
     */
    public String mExtStorage;
    /**
     * Filtered photo nodes grouped by section header; static so getUsedFileNodeMap can be reached
     * without an instance, and shared by every presenter instance.
     */
    public static Map<DateHeader, List<JFileNode>> mPhotoUsedMap = new TreeMap<>();
    public static Map<DateHeader, List<JFileNode>> mVideoUsedMap = new TreeMap<>();
    /**
     * Every scanned node with a positive size, grouped by header, before any settings filter;
     * setNewFileList rebuilds the used maps from these.
     */
    public Map<DateHeader, List<JFileNode>> mAllPhotoMap = new TreeMap<>();
    public Map<DateHeader, List<JFileNode>> mAllVideoMap = new TreeMap<>();
    /**
     * Flat adapter rows: each header followed by its nodes when expanded, rebuilt in place by
     * generateDataList so the view keeps the same list object.
     */
    public List mPhotoUsedList = new ArrayList<>();
    public List mVideoUsedList = new ArrayList<>();
    /**
     * Select-all state per tab: 0 none checked, 1 mixed, 2 all checked, kept in step with the
     * counters by changeCheckState.
     */
    public int mPhotoCheckedState = 0;
    public int mVideoCheckedState = 0;

    /**
     * Set by checkForExistanceOfTrash; while false, filterFile accepts every node that has a path
     * and a non-empty extension list.
     */
    public static boolean isNeedToFilterData = false;
    /**
     * Counts of idle nodes (progress -1) checked or unchecked per tab; they drive the select-all
     * state and whether the recover button is enabled.
     */
    private int mPhotoCheckedCount = 0;
    private int mPhotoUnCheckedCount = 0;
    private int mVideoCheckedCount = 0;
    private int mVideoUnCheckedCount = 0;
    private boolean mBuy = false;
    private IFileRestored mFileRestored;
    private SettingDialogData mSettingBean = new SettingDialogData();

    /**
     * One "<storage>/DCIM" prefix per storage path, filled by attachView; filterFile rejects nodes
     * under these while excludeDcim is false.
     */
    private List<String> mDirArrayOfDCIM = new ArrayList<>();
    private ScanContract.View mView;
    private DateHeader currentSection;
    /**
     * Actually holds the ThrowableInfo built in initData, whose stackTrace field carries the
     * running FileScanner.
     */
    private ScanConfig mFileScanner;

    /**
     * allFileCount counts every node added to the all-file maps; usedFileCount is the total in
     * both used maps, recomputed only by caculateUsedFileCount.
     */
    private int allFileCount = 0;
    private int usedFileCount = 0;
    /**
     * Offset subtracted from every code in removeThis; any change to it alters every decoded path
     * and substring.
     */
    public static int addRemoveThis = 9;

    @Override
    public void detachView() {
        // Stops restoring before cancelling the scan; both are skipped when initData has never
        // run.
        if (null != mFileRestored) {
            mFileRestored.stopRestored();
        }

        if (mFileScanner != null) {
            // The holder's stackTrace is the FileScanner stored by initData, reached through a
            // cast because the field is typed ScanConfig.
            FileScanner fs = (FileScanner) ((ThrowableInfo) mFileScanner).stackTrace;
            // Setting cancelled and clearing paused under the scanner's monitor, then notify,
            // wakes one thread waiting on that monitor so it can see the cancel rather than stay
            // paused.
            synchronized (fs) {
                fs.cancelled = true;
                fs.paused = false;
                fs.notify();
            }
        }
    }

    /**
     * Finds the adapter row for a node's section by walking headers in map order, counting one row
     * per header plus its children when expanded. Example: A expanded with 3 nodes gives 4 rows,
     * collapsed B adds 1, so a matching expanded C with 2 nodes returns 5 + 2 = 7, the row of C's
     * last child; a collapsed match returns -1, and no match returns the total row count.
     */
    public int getIndexOfNode(Map<DateHeader, List<JFileNode>> allFileNodeMap, JFileNode node) {
        int index = 0;
        for (Map.Entry<DateHeader, List<JFileNode>> entry : allFileNodeMap.entrySet()) {
            DateHeader dateHeader = entry.getKey();
            // A header with a null path never matches and is only counted.
            if (dateHeader.path == null || dateHeader.path.compareTo(node.path) != 0) {
                index++;
                if (dateHeader.expanded) {
                    index += entry.getValue().size();
                }
            } else {
                if (!dateHeader.expanded) {
                    return -1;
                }
                int i = index + entry.getValue().size();
                return i;
            }
        }
        return index;
    }

    @Override
    public boolean getRestoreFileExtension(Context context) {
        // Lists of checked nodes from the photo and video used maps; the video pick runs second,
        // so it wins when both lists are non-empty.
        List<JFileNode> restoreTypeList = getRestoreTypeList(1);
        List<JFileNode> restoreTypeList1 = getRestoreTypeList(2);
        int i1 = restoreTypeList.size();
        if (i1 > 0) {
            JFileNode jFileNode = restoreTypeList.get(0);
            MyApplication.getInstance().mFileExtension = jFileNode.extension.toLowerCase();
        }
        if (restoreTypeList1.size() > 0) {
            JFileNode jFileNode = restoreTypeList1.get(0);
            MyApplication.getInstance().mFileExtension = jFileNode.extension.toLowerCase();
        }
        // Remaining recover count is kept in SecurePrefs with the start of its window; a gap of at
        // least one whole day from the stored date resets the count to 0.
        String currentDate = Constants.getCurrentDate();
        String localRecoverDate = (String) SecurePrefs.getSecure(context, "localRecoverDate", "");
        if (localRecoverDate != "") {
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date t1 = null;
            try {
                t1 = myFmt.parse(currentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date t2 = null;
            try {
                t2 = myFmt.parse(localRecoverDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // diff splits into days, hours, minutes and seconds: 90061000 ms gives 1 day, 1 hour,
            // 1 minute, 1 second; only the day part affects the result.
            long diff = t1.getTime() - t2.getTime();
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = (diff / (60 * 60 * 1000) - day * 24);
            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            System.out.println(day + "天" + hour + "小时" + min + "分" + s + "秒");
            if (day >= 1) {
                SecurePrefs.putSecure(context, "localRecoverNum", 0);
            }
        }
        int localRecoverNum = (int) SecurePrefs.getSecure(context, "localRecoverNum", 0);
        // With the count at 0, the current time is stored as the new window start.
        if (localRecoverNum == 0) {
            String newRecoverDate = Constants.getCurrentDate();
            SecurePrefs.putSecure(context, "localRecoverDate", newRecoverDate);
        }
        // Only the number of checked photos is taken from the stored count. Example: 5 stored and
        // 3 checked stores 2 and returns true; 0 stored and 1 checked gives -1, returns false and
        // leaves the stored value as is.
        int num = localRecoverNum - i1;
        if (num < 0) {
            return false;
        } else {
            SecurePrefs.putSecure(context, "localRecoverNum", num);
            return true;
        }
    }

    //扫描暂停
    @Override
    public void scanPause() {
        if (mFileScanner != null) {
            FileScanner fs = (FileScanner) ((ThrowableInfo) mFileScanner).stackTrace;
            // Only the flag is set here; the scanner is expected to notice it on its own thread.
            fs.paused = true;
        }
    }

    //扫描恢复
    @Override
    public void scanResume() {
        if (mFileScanner != null) {
            FileScanner fs = (FileScanner) ((ThrowableInfo) mFileScanner).stackTrace;
            // Clearing paused under the monitor and then notify wakes a thread waiting on the
            // scanner, if any.
            synchronized (fs) {
                fs.paused = false;
                fs.notify();
            }
        }
    }

    /**
     * Adds with the section expanded; startRecover decides whether the node also counts toward
     * checked or unchecked totals.
     */
    private int addDataToMap(Map<DateHeader, List<JFileNode>> allMapData, JFileNode fileNode, boolean startRecover) {
        return addDataToMap(allMapData, fileNode, true, startRecover);
    }

    private int addDataToMap(Map<DateHeader, List<JFileNode>> allMapData, JFileNode fileNode, boolean expanded, boolean startRecover) {
        // Probe header with count 0, used only to look up an existing section; the TreeMap's
        // ordering decides which stored header matches it.
        DateHeader dateHeader = new DateHeader(fileNode.path, fileNode.type, expanded, 0);
        
        List<JFileNode> fileNodes = allMapData.get(dateHeader);
        // New section: returns 2, the header row plus the node row; merging into an existing
        // section returns 1.
        if (fileNodes == null) {  //添加节点数据
            fileNodes = new ArrayList<>();
            fileNodes.add(fileNode);
            // The stored header is rebuilt with the real list size (1), and that instance becomes
            // the map key.
            dateHeader = new DateHeader(fileNode.path, fileNode.type, expanded, fileNodes.size());
            currentSection = dateHeader;
            allMapData.put(dateHeader, fileNodes);
            if (startRecover) {
                addCheckCount(allMapData, fileNode);
            }
            return 2;
        } else {// 同key合并
            fileNodes.add(fileNode);
            if (startRecover) {
                addCheckCount(allMapData, fileNode);
            }
            return 1;
        }
    }

    //扫描过程的checkbox状态更新
    private void addCheckCount(Map<DateHeader, List<JFileNode>> allMapData, JFileNode fileNodes) {
        Set<DateHeader> dateHeaders = allMapData.keySet();
        for (DateHeader headers : dateHeaders) {
            if (headers.path.compareTo(fileNodes.path) == 0) {
                // Only idle nodes (progress -1) are counted; a node queued, restoring or failed
                // leaves all counts unchanged.
                if (fileNodes.progress != -1) {
                    break;
                }
                if (fileNodes.restoring) {
                    headers.checkedCount++;
                    headers.refresh();
                    increaseCheckedItem(headers.type);
                } else {
                    headers.uncheckedCount++;
                    headers.refresh();
                    increaseUnCheckedItem(headers.type);
                }
            }
        }
    }

    /**
     * Moves every checked node of a tab into the restore queue: progress 0 marks it queued, and
     * clearing restoring keeps it from being selected twice. Header checked counts and states are
     * zeroed; unchecked counts are not touched.
     */
    private List<JFileNode> addRestoreTypeTask(int type) {  //添加恢复文件任务
        List<JFileNode> listToRecovery = new ArrayList<>();
        Map<DateHeader, List<JFileNode>> allMapData = getUsedFileNodeMap(type);
        for (Map.Entry<DateHeader, List<JFileNode>> headers : allMapData.entrySet()) {
            DateHeader key = headers.getKey();
            key.checkedCount = 0;
            key.checkState = 0;
            key.refresh();
            List<JFileNode> value = headers.getValue();
            if (!EmptyChecker.isEmpty2(value)) {
                for (JFileNode jFileNode : value) {
                    if (jFileNode.restoring) {
                        jFileNode.progress = 0;
                        jFileNode.restoring = false;
                        jFileNode.showChecked = false;
                        mView.increaseNumber();
                        listToRecovery.add(jFileNode);
                    }
                }
            }
        }

        addRestoreTask(listToRecovery);
        return listToRecovery;
    }

    /**
     * Maps the tab counts to a state: 3 checked and 0 unchecked gives 2, 0 checked and 4 unchecked
     * gives 0, both non-zero gives 1; with both at 0 no branch runs and the state keeps its old
     * value.
     */
    private void changeCheckState(int viewType) {
        if (getCheckedCount(viewType) == 0 && getUnCheckedCount(viewType) != 0) {
            setCheckState(viewType, 0);
        } else if (getUnCheckedCount(viewType) == 0 && getCheckedCount(viewType) != 0) {
            setCheckState(viewType, 2);
        } else if (getUnCheckedCount(viewType) != 0 && getCheckedCount(viewType) != 0) {
            setCheckState(viewType, 1);
        }
    }

    /**
     * Turns filtering on when any candidate path built from PATH1 to PATH7 reports a length above
     * 0; File.length() is 0 for a missing path, so missing paths never turn it on.
     */
    private void checkForExistanceOfTrash() {
        isNeedToFilterData = false;
        // A trailing "/" is ensured so the decoded relative paths join cleanly.
        String selectedStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (!selectedStorage.endsWith("/")) {
            selectedStorage = selectedStorage + "/";
        }
        ArrayList<String> rejectPath = new ArrayList<>();
        collectTogether(selectedStorage, rejectPath);

        for (int i = 0; i < rejectPath.size(); i++) {
            File ff = new File(rejectPath.get(i));
            if (ff.length() > 0) {
                isNeedToFilterData = true; // if length greater than 0 (i.e now folder will need to filter)
                break;
            }
        }
    }

    /**
     * Appends seven full paths, one per PATH constant, each formed as root plus decoded text; the
     * root must already end in "/".
     */
    private void collectTogether(String selectedStorage, ArrayList<String> rejectPath) {

        rejectPath.add(selectedStorage + removeThis(PATH1)); // add path to array
        rejectPath.add(selectedStorage + removeThis(PATH2));
        rejectPath.add(selectedStorage + removeThis(PATH3));
        rejectPath.add(selectedStorage + removeThis(PATH4));
        rejectPath.add(selectedStorage + removeThis(PATH5));
        rejectPath.add(selectedStorage + removeThis(PATH6));
        rejectPath.add(selectedStorage + removeThis(PATH7));
    }

    /**
     * Type 1 selects photos; every other value, including audio, apk and document types, selects
     * the video map.
     */
    private Map<DateHeader, List<JFileNode>> getAllFileNodeMap(int type) {
        if (1 == type)
            return mAllPhotoMap;
        else {
            return mAllVideoMap;
        }
    }

    private int getCheckState(int viewType) {
        if (viewType == 1) {
            return mPhotoCheckedState;
        } else {
            return mVideoCheckedState;
        }
    }

    private int getCheckedCount(int viewType) {
        if (viewType == 1) {
            return mPhotoCheckedCount;
        } else {
            return mVideoCheckedCount;
        }
    }

    /**
     * Sums node counts across all sections; null or empty lists count as 0.
     */
    private int getMapDataCount(Map<DateHeader, List<JFileNode>> allMapData) {  //获取全部file子节点数量
        int totalCount = 0; //总的文件个数;
        for (Map.Entry<DateHeader, List<JFileNode>> headers : allMapData.entrySet()) {
            List<JFileNode> fileNodes = headers.getValue();
            if (!EmptyChecker.isEmpty2(fileNodes)) {
                totalCount += fileNodes.size();
            }
        }

        return totalCount;
    }

    /**
     * Collects checked nodes from a copy of the photo (1) or video (other) used map.
     */
    private List<JFileNode> getRestoreTypeList(int index) {
        List<JFileNode> listToRecovery = new ArrayList<>();
        Map<DateHeader, List<JFileNode>> mapRestoreTypeList = getRestoreTypeListMap(index);
        for (List<JFileNode> fileNodes : mapRestoreTypeList.values()) {
            if (!EmptyChecker.isEmpty2(fileNodes)) {
                for (JFileNode jFileNode : fileNodes) {
                    if (jFileNode.restoring) {
                        listToRecovery.add(jFileNode);
                    }
                }
            }
        }

        return listToRecovery;
    }

    /**
     * Copies the static used map into a new TreeMap, so the outer map can be walked while the
     * original changes; the node lists themselves are shared, not copied.
     */
    private Map<DateHeader, List<JFileNode>> getRestoreTypeListMap(int index) {
        Map<DateHeader, List<JFileNode>> relToMap = new TreeMap<>();
        Map<DateHeader, List<JFileNode>> photoToMap = new TreeMap<>();
        if (1 == index) {
            relToMap.putAll(mPhotoUsedMap);
            return relToMap;
        } else {
            relToMap.putAll(mVideoUsedMap);
            return relToMap;
        }
    }

    private int getUnCheckedCount(int viewType) {
        if (viewType == 1) {
            return mPhotoUnCheckedCount;
        } else {
            return mVideoUnCheckedCount;
        }
    }

    /**
     * Raw list because it mixes DateHeader rows and JFileNode rows.
     */
    private List getUsedFileNodeList(int type) {
        if (1 == type) {
            return mPhotoUsedList;
        } else {
            return mVideoUsedList;
        }
    }

    /**
     * Each single increment re-derives the tab's select-all state right away.
     */
    private void increaseCheckedItem(int viewType) {
        if (viewType == 1)
            mPhotoCheckedCount++;
        else
            mVideoCheckedCount++;
        changeCheckState(viewType);
    }

    private void increaseUnCheckedItem(int viewType) {
        if (viewType == 1) {
            mPhotoUnCheckedCount++;
        } else {
            mVideoUnCheckedCount++;
        }
        changeCheckState(viewType);
    }

    /**
     * True when the node's parent directory is one of the directories DirScanTask recorded; false
     * when that list is null or empty.
     */
    public static boolean isExist(JFileNode jfile) {
        return DirScanTask.dirPaths != null && DirScanTask.dirPaths.size() > 0
                && DirScanTask.dirPaths.contains(new File(jfile.localUri).getParent());
    }

    /**
     * Plain prefix test with no separator check, so a path that merely begins with a DCIM prefix
     * string also matches.
     */
    private boolean isStartsWithStrArray(String localUri, List<String> mDirArrayOfDCIM) {
        for (String path : mDirArrayOfDCIM) {
            if (localUri.startsWith(path)) {
                return true;
            }
        }
        return false;
    }

    //删除文件的扫描
    public boolean isTrash(JFileNode jfile) {
        // 是否应当时APP常规删除数据
        if (DirScanTask.dirPaths != null && DirScanTask.dirPaths.size() > 0) {
            String parent = new File(jfile.localUri).getParent();
            if (DirScanTask.dirPaths.contains(parent)) {
                return false;
            }

            if (parent.contains("/")) {
                // The leading "/" yields an empty first segment, which does not start with "." and
                // so just continues the loop.
                String[] splitPaths = parent.split("/");
                if (splitPaths != null &&
                        splitPaths.length > 0) {
                    for (int i = 0; i < splitPaths.length; i++) {
                        if (splitPaths[i].startsWith(".")) {
                            break;
                        } else {
                            if (i == splitPaths.length - 1) {
                                return false;
                            }
                        }
                    }
                }
            }
        }

        // sdcard/ 根目录下的
        if (jfile.localUri.toLowerCase().startsWith(mExtStorage.toLowerCase())) {
            String extStorageDir = mExtStorage.toLowerCase() + ".";
            if (jfile.localUri.toLowerCase().startsWith(extStorageDir)) {
                return true;
            } else {
                if (isTrashCommon(jfile)) return true;
            }
        } else {
            if (isTrashCommon(jfile)) return true;
        }
        // Any path that reaches this point returns true, whichever branch above ran.
        return true;
    }

    private static boolean isTrashCommon(JFileNode jfile) {
        String localUriLowerCase = jfile.localUri.toLowerCase();
        // The decoded Common4 to Common6 are lower-cased before matching, while the other decoded
        // values are used as decoded; the path itself is always lower-cased.
        if (localUriLowerCase.contains(removeThis(Common1)) ||
                localUriLowerCase.contains(removeThis(Common2)) ||
                localUriLowerCase.contains(removeThis(Common3)) ||
                localUriLowerCase.contains(removeThis(Common4).toLowerCase()) ||
                localUriLowerCase.contains(removeThis(Common5).toLowerCase()) ||
                localUriLowerCase.contains(removeThis(Common6).toLowerCase()) ||
                localUriLowerCase.contains(removeThis(Common7))) {
            return true;
        }
        return false;
    }

    private void setCheckState(int viewType, int checkState) {
        if (viewType == 1) {
            mPhotoCheckedState = checkState;
        } else {
            mVideoCheckedState = checkState;
        }
    }

    /**
     * Rebuilds one tab's used map from its all-file map using the current settings, keeping each
     * section's expanded state and recounting checks as nodes are added.
     */
    private void setNewFileList(int type) {

        Map<DateHeader, List<JFileNode>> usedFileNodeMap = getUsedFileNodeMap(type);
        // Clearing first matters because addDataToMap merges into existing sections and would
        // double the lists.
        usedFileNodeMap.clear();

        Map<DateHeader, List<JFileNode>> allMapData = getAllFileNodeMap(type);
        for (Map.Entry<DateHeader, List<JFileNode>> headers : allMapData.entrySet()) {
            List<JFileNode> fileNodes = headers.getValue();
            if (!EmptyChecker.isEmpty2(fileNodes)) {
                for (JFileNode fileNode : fileNodes) {
                    if (filterFile(fileNode)) {
                        // Nodes go to the used map for their own type, so a node of any type other
                        // than 1 lands in the video map.
                        addDataToMap(getUsedFileNodeMap(fileNode.type), fileNode, headers.getKey().expanded, true);
                    }
                }
            }
        }

        generateDataList(type);
        // When a selected extension belongs to this tab's list only a refresh is needed; otherwise
        // the tab is also told to show its empty view.
        List<String> scanExtension = Arrays.asList(getScanExtension(type));
        for (String selected : mSettingBean.extensions) {
            if (scanExtension.contains(selected)) {
                mView.notifyFragmentDataChange(type);
                return;
            }
        }

        mView.notifyFragmentDataChange(type);
        mView.showEmptyView(type);
    }

    // 将逗号分隔的字符码减去偏移量后还原为字符串
    private static String removeThis(String str) {
        String strNeedToRemove = str;
        strNeedToRemove = strNeedToRemove.replace("[", "");
        strNeedToRemove = strNeedToRemove.replace("]", "");
        String tempStr = strNeedToRemove.trim();
        String[] strNeedToRemove2 = tempStr.split(", ");

        String removedStr = "";
        for (int i = 0; i < strNeedToRemove2.length; i++) {
            int value = Integer.parseInt(strNeedToRemove2[i].trim());
            removedStr = removedStr + toDrawing(value - addRemoveThis);
        }
        return removedStr;
    }

    public static String toDrawing(int value) {
        // The int to char cast keeps only the low 16 bits, so a negative value such as -1 becomes
        // the char with code 0xFFFF.
        String font = Character.toString((char) value).toString();
        return font;
    }

    /**
     * Picks the extension list for ScannerActivity.scanType 1 to 5; any other value leaves the
     * current list in place.
     */
    private void setScanExtensions() {
        int selectionType = ScannerActivity.scanType;
        if (selectionType == 1) {
            mSettingBean.extensions = Arrays.asList(AppState.PHOTO_EXTENSIONS);
        } else if (selectionType == 2) {
            mSettingBean.extensions = Arrays.asList(AppState.VIDEO_EXTENSIONS);
        } else if (selectionType == 3) {
            mSettingBean.extensions = Arrays.asList(AppState.AUDIO_EXTENSIONS);
        } else if (selectionType == 4) {
            mSettingBean.extensions = Arrays.asList(AppState.APK_EXTENSIONS);
        } else if (selectionType == 5) {
            mSettingBean.extensions = Arrays.asList(AppState.DOCUMENT_EXTENSIONS);
        }
    }

    public ScanPresenter() {
    }

    @Override
    public void addAllToRestoreTask() {
        // The recover button is disabled first, then checked photos and videos are queued, both
        // tabs refreshed and their checked counts zeroed.
        mView.setRecoverViewStatus(false);
        addRestoreTypeTask(1);
        addRestoreTypeTask(2);

        mView.notifyFragmentDataChange(1);
        mView.notifyFragmentDataChange(2);

        resetCheckCount(1);
        resetCheckCount(2);
        mView.isShowPhotoFragment();
    }

    /**
     * Passes the nodes to the restorer; does nothing when initData has not created one. Each
     * callback finds the node's row before posting, then re-checks the index on the main thread
     * because generateDataList may have rebuilt the list in between.
     */
    public void addRestoreTask(final List<JFileNode> listToRecovery) {
        if (mFileRestored != null) {
            mFileRestored.startRestored(listToRecovery, new FileRestoredByJava.OnChangeListener() {
                @Override
                public void onCancel(JFileNode jFileNode) {
                    final int index = getUsedFileNodeList(jFileNode.type).indexOf(jFileNode);
                    MyApplication.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Progress -1 returns the node to idle, so it counts and can be
                            // selected again.
                            jFileNode.progress = -1;
                            mView.decreaseNumber(false);
                            if (index >= 0 && index < getUsedFileNodeList(jFileNode.type).size()) {
                                mView.notifyFragmentItemChange(jFileNode.type, index);
                            }
                        }
                    });
                }

                @Override
                public void onChange(final JFileNode jFileNode, final int position, final int progress) {
                    final int index = getUsedFileNodeList(jFileNode.type).indexOf(jFileNode);
                    MyApplication.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // position is stored as progress; when it equals the callback's
                            // progress value the node counts as done and its checksum, if any, is
                            // broadcast.
                            jFileNode.progress = position;
                            if (position == progress) {
                                mView.decreaseNumber(true);
                                if (!EmptyChecker.isEmpty2(jFileNode.checksum)) {
                                    mView.sendBroadcase(jFileNode.checksum);
                                }
                            }
                            if (index >= 0 && index < getUsedFileNodeList(jFileNode.type).size()) {
                                mView.notifyFragmentItemChange(jFileNode.type, index);
                            }
                        }
                    });
                }

                @Override
                public void onError(JFileNode jFileNode, int error) {
                    final int index = getUsedFileNodeList(jFileNode.type).indexOf(jFileNode);
                    MyApplication.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Progress -2 marks a failed node, which addCheckCount and the select
                            // methods then skip.
                            jFileNode.progress = -2;
                            mView.decreaseNumber(false);
                            if (index >= 0 && index < getUsedFileNodeList(jFileNode.type).size()) {
                                mView.notifyFragmentItemChange(jFileNode.type, index);
                            }
                        }
                    });
                }
            });
        }
    }

    //扫描数据初始化和复原任务的开始
    private void initData() {
        // alImageData is static and shared, so every start clears the previous run's matches.
        if (alImageData == null) {
            alImageData = new ArrayList<>();
        }
        alImageData.clear();

        mExtStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (!mExtStorage.endsWith("/")) {
            mExtStorage = mExtStorage + "/";
        }
        mExcludePAths.clear();
        // Exclusion prefixes are rebuilt after mExtStorage so they use the current root.
        mExcludePAths.add(mExtStorage + removeThis(Exc1));
        mExcludePAths.add(mExtStorage + removeThis(Exc2));

        setScanExtensions();
        checkForExistanceOfTrash();
        // The view receives the same list objects that generateDataList later refills, so a
        // data-change notify is enough to show new rows.
        if (mView != null) {
            mView.setFragmentsAdapterList(mPhotoUsedList, mVideoUsedList);
        }
        if (mView != null) {
            // The restorer's root state comes from the view when attached, otherwise from
            // ShareDataPrefs.
            mFileRestored = new FileRestoredByJava(mView.getRootState());
        } else {
            mFileRestored = new FileRestoredByJava((String) ShareDataPrefs.getRootState());
        }

        // ThrowableInfo works as a plain holder: className carries the MIME type table, message
        // the storage paths, cause the listener and stackTrace the scanner; detachView and the
        // pause methods rely on stackTrace.
        ThrowableInfo scanInfo;
        if (mView != null) {
            mView.getRootState();
            scanInfo = new ThrowableInfo();
            scanInfo.className = AppState.MIME_TYPES;
            scanInfo.message = StorageUtils.getStoragePaths();
        } else {
            ShareDataPrefs.getRootState();
            scanInfo = new ThrowableInfo();
            scanInfo.className = AppState.MIME_TYPES;
            scanInfo.message = StorageUtils.getStoragePaths();
        }
        mFileScanner = scanInfo;

        scanInfo.cause = new ScanListener() {
            @Override
            public void onGetFileNode(List<JFileNode> fileNodes) {
                for (JFileNode fileNode : fileNodes) {
                    // Zero-size nodes are dropped completely; every other node is recorded in the
                    // all-file map and counted even when it fails the filters.
                    if (fileNode.size > 0) {

                        if (checkValidFile(fileNode.localUri, ScannerActivity.scanType)) {
                            if (filterFile(fileNode)) {
                                if (alImageData == null) {
                                    alImageData = new ArrayList<JFileNode>();
                                }
                                // DirScanTask.scanMode must be non-null here, since filterFiles
                                // calls equalsIgnoreCase on it.
                                filterFiles(DirScanTask.scanMode, fileNode);
                            }
                        }
                        addDataToMap(getAllFileNodeMap(fileNode.type), fileNode, false);
                        allFileCount++;
                    }
                }
                // Uses mView without a null check, so this path needs an attached view.
                notifyFileCountChange();
            }

            @Override
            public void onNotifyScanProgress(long scannedFileCount, long totalFileCount) {
                if (totalFileCount != 0) {
                    // Shows the count of nodes collected, not scannedFileCount; the finish view
                    // appears once the scanned and total counts are equal.
                    mView.setScannedCount(allFileCount);
                    if (scannedFileCount == totalFileCount) {
                        mView.setScanFinishView(allFileCount);
                    }
                }
            }

            public void onGotProtoStruct(int type, byte[] data) {
            }

            @Override
            public void onScanError(int error) {
            }
        };
        boolean scanSdCard = isSdcardScan();

        ScanListenerAdapter listener = new ScanListenerAdapter((ScanListener) scanInfo.cause);
        String[] storagePaths = (String[]) scanInfo.message;
        FileScanner fileScanner;
        // With exactly two storage paths only one is scanned, chosen by isSdcardScan, which
        // returns false here, so index 0; any other count scans all paths.
        if (storagePaths.length == 2) {
            fileScanner = new FileScanner(((String[]) scanInfo.className), new String[]{(scanSdCard ? storagePaths[1] : storagePaths[0])}, listener);
        } else {
            fileScanner = new FileScanner(((String[]) scanInfo.className), storagePaths, listener);
        }
        scanInfo.stackTrace = fileScanner;
        // The scan runs on the thread pool, so listener callbacks may arrive off the main thread.
        ThreadPoolManager.execute((ScanTask) fileScanner);
    }

    //按扫描类型判断文件后缀是否有效
    private static boolean checkValidFile(String localUri, int type) {
        if (GeneralUtils.isNullOrEmpty(localUri)) {
            return false;
        }
        File file = new File(localUri);
        if (file.length() <= 0 || !file.getPath().contains(".")) {
            return false;
        }
        // The extension is taken from the whole path, so a dot only in a directory name, as in
        // "/a.b/c", gives "b/c", which matches no list.
        String fileExtension = file.getPath().substring(file.getPath().lastIndexOf(".") + 1);
        if (type == 1) {
            List<String> photoExtension = Arrays.asList(AppState.PHOTO_EXTENSIONS);
            if (photoExtension.contains(fileExtension)) {
                return true;
            }
        } else if (type == 2) {
            List<String> videoExtension = Arrays.asList(AppState.VIDEO_EXTENSIONS);
            if (videoExtension.contains(fileExtension)) {
                return true;
            }
        } else if (type == 3) {
            List<String> videoExtension = Arrays.asList(AppState.AUDIO_EXTENSIONS);
            if (videoExtension.contains(fileExtension)) {
                return true;
            }
        } else if (type == 4) {
            List<String> videoExtension = Arrays.asList(AppState.APK_EXTENSIONS);
            if (videoExtension.contains(fileExtension)) {
                return true;
            }
        } else if (type == 5) {
            List<String> videoExtension = Arrays.asList(AppState.DOCUMENT_EXTENSIONS);
            if (videoExtension.contains(fileExtension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether a node belongs in the used maps under the current settings. An empty
     * extension list or an empty path rejects it; with isNeedToFilterData false every other node
     * passes.
     */
    private boolean filterFile(JFileNode fileNode) {
        // 过滤:正在根据扫描的情况,增加过滤的逻辑
        if (!EmptyChecker.isEmpty2(mSettingBean.extensions) && !GeneralUtils.isNullOrEmpty(fileNode.localUri)) {

            if (!isNeedToFilterData) {
                if (!GeneralUtils.isNullOrEmpty(fileNode.localUri)) {
                    isTrash(fileNode);
                }
                return true;
            }

            // With filtering on, nodes under an exclusion prefix are rejected before any other
            // test.
            for (int i = 0; i < mExcludePAths.size(); i++) {
                if (fileNode.localUri.startsWith(mExcludePAths.get(i))) {
                    return false; // no need to scan folder
                }
            }

            // Only filterMode 2 can accept a node from here on; any other mode, or a node isTrash
            // rejects, falls through to false.
            if (mSettingBean.filterMode == 2 && isTrash(fileNode)) {
                if (fileNode.size >= mSettingBean.minSize &&
                        mSettingBean.extensions.contains(fileNode.getFileExtension())) {

                    // Inside that branch, a node under a collected DCIM directory is rejected while
                    // excludeDcim is false, and then the date range applies.
                    if (!mSettingBean.excludeDcim && !EmptyChecker.isEmpty2(fileNode.localUri)
                            && isStartsWithStrArray(fileNode.localUri, mDirArrayOfDCIM)) {
                        return false;
                    }

                    if (!mSettingBean.filterByDate) {  //筛选日期范围
                        return true;
                    }

                    // A node with no recorded modification time (0) passes the date range test.
                    if (fileNode.modifiedTime == 0) {
                        return true;
                    }
                    // The dates are compared as text in the app's "yyyy-MM-dd HH:mm:ss" form.
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                            .format(new Date(fileNode.modifiedTime * 1000));
                    // Both bounds are inclusive; text order follows time order because each field
                    // is zero-padded and ordered from year down to second.
                    return mSettingBean.startDate.compareTo(date) <= 0 && mSettingBean.endDate.compareTo(date) >= 0;
                }
            }
        }
        return false;
    }

    //全部文件的筛选
    public static void filterFiles(String scanMode, JFileNode fileJFileBean) {
        String filePath = fileJFileBean.localUri;
        if (scanMode.equalsIgnoreCase("all")) {
            switch (ScannerActivity.scanType) {
                case 1:
                    getJFileNodeCursorData(filePath, fileJFileBean);
                    break;
                case 2:
                    if (filePath.endsWith(".mp4") ||
                            filePath.endsWith(".3gp") ||
                            filePath.endsWith(".avi") ||
                            filePath.endsWith(".mov"))
                    {
                        getJFileNodeCursorData(filePath, fileJFileBean);
                    }
                    break;
                case 3:
                    getOtherJFileNodeCursorData(filePath, 3, fileJFileBean);
                    break;
                case 4:
                    getOtherJFileNodeCursorData(filePath, 4, fileJFileBean);
                    break;
                case 5:
                    getOtherJFileNodeCursorData(filePath, 5, fileJFileBean);
                    break;
            }
        } else {//非全部文件的筛选,得到的是删除了的文件
            getRecoverJFileNodeCursorData(filePath);
        }
    }

    //单个文件操作，将文件加入alImageData
    private static void getJFileNodeCursorData(String absolutePath, JFileNode fileNode) {
        // A missing or empty file has length 0 and is skipped.
        File file = new File(absolutePath);
        if (file.length() <= 0) {
            return;
        }
        alImageData.add(fileNode);
    }

    /**
     * Adds the given node when the file is non-empty, has a dot, and its extension is in the
     * audio, apk or document list for type 3, 4 or 5; any other type adds it after the size and
     * dot checks alone.
     */
    private static void getOtherJFileNodeCursorData(String absolutePath, int type, JFileNode file) {
        File fileOrDir = new File(absolutePath);
        if (fileOrDir.length() <= 0 || !fileOrDir.getPath().contains(".")) {
            return;
        }
        String fileExtensionOrDir = fileOrDir.getPath().substring(fileOrDir.getPath().lastIndexOf(".") + 1);
        if (type == 3) {
            List<String> videoExtension = Arrays.asList(AppState.AUDIO_EXTENSIONS);
            if (!videoExtension.contains(fileExtensionOrDir)) {
                return;
            }
        } else if (type == 4) {
            List<String> videoExtension = Arrays.asList(AppState.APK_EXTENSIONS);
            if (!videoExtension.contains(fileExtensionOrDir)) {
                return;
            }
        } else if (type == 5) {
            List<String> videoExtension = Arrays.asList(AppState.DOCUMENT_EXTENSIONS);
            if (!videoExtension.contains(fileExtensionOrDir)) {
                return;
            }
        }
        alImageData.add(file);
    }

    /**
     * Adds a freshly built node for an existing non-empty file that has a dot in its path. The
     * type follows the first list that matches, checked in the order audio, apk, document,
     * photo, video. With no match the type stays 0 and the node is still added.
     */
    private static void getRecoverJFileNodeCursorData(String fileLocPath) {
        File file = new File(fileLocPath);
        if (file.length() <= 0) {
            return;
        }
        if (file.getPath().contains(".")) {
            String fileExtension = file.getPath().substring(file.getPath().lastIndexOf(".") + 1);

            int fileType = 0;
            if (Arrays.asList(AppState.AUDIO_EXTENSIONS).contains(fileExtension)) {
                fileType = 3;
            } else if (Arrays.asList(AppState.APK_EXTENSIONS).contains(fileExtension)) {
                fileType = 4;
            } else if (Arrays.asList(AppState.DOCUMENT_EXTENSIONS).contains(fileExtension)) {
                fileType = 5;
            } else if (Arrays.asList(AppState.PHOTO_EXTENSIONS).contains(fileExtension)) {
                fileType = 1;
            } else if (Arrays.asList(AppState.VIDEO_EXTENSIONS).contains(fileExtension)) {
                fileType = 2;
            }
            String mimeType = LoaderUtils.findMatchingMimeType(AppState.MIME_TYPES, file.getAbsolutePath());
            // lastModified is in milliseconds and is divided by 1000 into seconds, the unit
            // filterFile multiplies back.
            JFileNode fileNode = new JFileNode(file.getAbsolutePath(), file.getName(), file.length(), fileType, mimeType, file.lastModified() / 1000, true);
            alImageData.add(fileNode);
        }
        return;
    }

    /**
     * Refills the flat row list in place: each header row, then its nodes when expanded. Returns
     * the change in size: 5 rows before and A expanded with 2 nodes plus collapsed B after gives 4
     * - 5 = -1.
     */
    private int generateDataList(int viewType) {
        List usedFileList = getUsedFileNodeList(viewType);
        int size1 = usedFileList.size();
        usedFileList.clear();
        Map<DateHeader, List<JFileNode>> usedFileNodeMap = getUsedFileNodeMap(viewType);
        for (Map.Entry<DateHeader, List<JFileNode>> map : usedFileNodeMap.entrySet()) {
            DateHeader dateHeader = map.getKey();
            usedFileList.add(dateHeader);
            if (dateHeader.expanded) {
                usedFileList.addAll(map.getValue());
            }
        }

        return usedFileList.size() - size1;
    }

    /**
     * Type 1 returns the photo map; every other type returns the video map.
     */
    public static Map<DateHeader, List<JFileNode>> getUsedFileNodeMap(int type) {
        if (1 == type) {
            return mPhotoUsedMap;
        } else {
            return mVideoUsedMap;
        }
    }

    @Override
    public void attachView(ScanContract.View view) {
        mView = view;
        // DCIM prefixes are added only when permission was granted; empty storage paths are
        // skipped.
        if (MainActivity.permissionGranted) {
            for (String path : StorageUtils.getStoragePaths()) {
                if (!EmptyChecker.isEmpty2(path))
                    mDirArrayOfDCIM.add(path + "/DCIM");
            }
        }

        // initData runs last, so the view is already set when it builds the adapter lists and the
        // restorer.
        initData();
    }

    @Override
    public boolean getBuyStatus() {
        return false;
    }

    @Override
    public void buyProduct() {
        if (mView != null) {
            mView.notifyFragmentDataChange(1);
            mView.notifyFragmentDataChange(2);
        }
    }

    /**
     * Moves one item from checked to unchecked, keeping their sum the same, then re-derives the
     * select-all state.
     */
    public void changeChecked2UnChecked(int viewType) {
        if (viewType == 1) {
            mPhotoCheckedCount--;
            mPhotoUnCheckedCount++;
        } else {
            mVideoCheckedCount--;
            mVideoUnCheckedCount++;
        }
        changeCheckState(viewType);
    }

    @Override
    public void changeCheckedStatus(boolean isChecked, int viewType) {
        if (isChecked) {
            changeUnChecked2Checked(viewType);
        } else {
            changeChecked2UnChecked(viewType);
        }

        if (mView != null) {
            mView.setSelectAllState(viewType, getCheckState(viewType));
            mView.setRecoverViewStatus(mPhotoCheckedCount != 0 || mVideoCheckedCount != 0);
        }
    }

    /**
     * Moves one item from unchecked to checked, keeping their sum the same, then re-derives the
     * select-all state.
     */
    public void changeUnChecked2Checked(int viewType) {
        if (viewType == 1) {
            mPhotoCheckedCount++;
            mPhotoUnCheckedCount--;
        } else {
            mVideoCheckedCount++;
            mVideoUnCheckedCount--;
        }
        changeCheckState(viewType);
    }

    @Override
    public void expandData(DateHeader dateHeader) {
        // The toggled flag is copied to matching headers in both maps; setNewFileList reads
        // expanded from the all-file map, so the state survives a settings change.
        dateHeader.expanded = !dateHeader.expanded;
        for (Map.Entry<DateHeader, List<JFileNode>> map : getUsedFileNodeMap(dateHeader.type).entrySet()) {
            DateHeader dateHeader1 = map.getKey();
            if (dateHeader1.compareTo(dateHeader) == 0) {
                dateHeader1.expanded = dateHeader.expanded;
            }
        }
        for (Map.Entry<DateHeader, List<JFileNode>> map : getAllFileNodeMap(dateHeader.type).entrySet()) {
            DateHeader dateHeader1 = map.getKey();
            if (dateHeader1.compareTo(dateHeader) == 0) {
                dateHeader1.expanded = dateHeader.expanded;
            }
        }

        generateDataList(dateHeader.type);

        if (mView != null) {
            mView.notifyFragmentDataChange(dateHeader.type);
        }
    }

    /**
     * Type 1 returns photo extensions; every other type returns video extensions.
     */
    public String[] getScanExtension(int viewType) {
        if (viewType == 1) {
            return AppState.PHOTO_EXTENSIONS;
        } else {
            return AppState.VIDEO_EXTENSIONS;
        }
    }

    @Override
    public boolean isSdcardScan() {
        return false;
    }

    public void notifyFileCountChange() {
        // The second value is the number of found files hidden by the filters: 120 found and 80
        // shown gives 40. usedFileCount changes only in onDataSynEvent, so during a scan it can
        // lag behind.
        mView.setScanSecondTip(allFileCount, allFileCount - usedFileCount);
    }

    public void onDataSynEvent(SettingDialogData data) {
        // Counters are zeroed before the lists are rebuilt, since setNewFileList recounts every
        // node through addCheckCount and would otherwise add to stale totals.
        mSettingBean = data;
        resetCheckAndUnChecked(1);
        resetCheckAndUnChecked(2);
        setNewFileList(1);
        setNewFileList(2);
        caculateUsedFileCount();
        notifyFileCountChange();
        mView.setSelectAllState(1, getCheckState(1));
        mView.setSelectAllState(2, getCheckState(2));
        mView.setRecoverViewStatus(mPhotoCheckedCount != 0 || mVideoCheckedCount != 0);
    }

    @Override
    public void reduceRestoreTask(JFileNode jFileNode) {
        // Needs the restorer from initData; stopping counts as not completed, so the view's
        // counter drops with false.
        mFileRestored.stopTask(jFileNode.restoredRunnable);
        mView.decreaseNumber(false);
    }

    private void caculateUsedFileCount() {
        usedFileCount = getMapDataCount(mPhotoUsedMap) + getMapDataCount(mVideoUsedMap);
    }

    /**
     * With both counts at 0, changeCheckState changes nothing, so the state stays 0 and is pushed
     * to the view.
     */
    public void resetCheckAndUnChecked(int viewType) {
        if (viewType == 1) {
            mPhotoCheckedCount = 0;
            mPhotoUnCheckedCount = 0;
            mPhotoCheckedState = 0;
        } else {
            mVideoCheckedCount = 0;
            mVideoUnCheckedCount = 0;
            mVideoCheckedState = 0;
        }
        changeCheckState(viewType);
        mView.setSelectAllState(viewType, getCheckState(viewType));
    }

    /**
     * Unchecked counts are kept; with any left the state becomes 0, and the recover button follows
     * the remaining checked counts.
     */
    public void resetCheckCount(int viewType) {
        if (viewType == 1) {
            mPhotoCheckedCount = 0;
            mPhotoCheckedState = 0;
        } else {
            mVideoCheckedCount = 0;
            mVideoCheckedState = 0;
        }
        changeCheckState(viewType);
        mView.setSelectAllState(viewType, getCheckState(viewType));
        mView.setRecoverViewStatus(mPhotoCheckedCount != 0 || mVideoCheckedCount != 0);
    }

    @Override
    public void restoredPause() {
        if (mFileRestored != null) {
            mFileRestored.pauseRestored();
        }
    }

    @Override
    public void restoredResume() {
        if (mFileRestored != null) {
            mFileRestored.resumeRestored();
        }

    }

    @Override
    public void sectionSelectAll(DateHeader key) {
        // A fully checked section (2) is cleared; any other state checks the whole section.
        boolean isChecked = key.checkState != 2;
        //获取当前item的dataBean
        List<JFileNode> payment = getUsedFileNodeMap(key.type).get(key);
        if (payment == null) {
            return;
        }

        Map<DateHeader, List<JFileNode>> changes = new HashMap<>();
        changes.put(key, payment);

        key.checkState = isChecked ? 2 : 0;

        // Only idle nodes (progress -1) whose flag differs are flipped, each moving one count in
        // the header and in the tab, so queued or failed nodes keep their state.
        for (JFileNode jFileNode : payment) {
            if (jFileNode.progress == -1 && jFileNode.restoring != isChecked) {
                jFileNode.restoring = isChecked;
                if (isChecked) {
                    key.markChecked();
                    changeUnChecked2Checked(key.type);
                } else {
                    key.markUnchecked();
                    changeChecked2UnChecked(key.type);
                }
            }
        }

        mView.notifyFragmentDataChange(key.type);
        mView.setSelectAllState(key.type, getCheckState(key.type));
        // 刷新加入恢复按钮状态
        mView.setRecoverViewStatus(mPhotoCheckedCount != 0 || mVideoCheckedCount != 0);

    }

    @Override
    public void selectAll(int viewType) {
        // The tab state is set to the target first, then each flip re-derives it. Example: 3 idle
        // unchecked nodes: after the first flip, 1 checked and 2 unchecked give 1; after the last,
        // 3 and 0 give 2. Non-idle nodes are never flipped, so the result can stay 1.
        boolean isChecked = getCheckState(viewType) != 2;
        Map<DateHeader, List<JFileNode>> allData = getUsedFileNodeMap(viewType);
        setCheckState(viewType, isChecked ? 2 : 0);
        for (Map.Entry<DateHeader, List<JFileNode>> entry : allData.entrySet()) {
            List<JFileNode> fileNodes = entry.getValue();
            for (JFileNode jFileNode : fileNodes) {
                if (jFileNode.progress == -1 && jFileNode.restoring != isChecked) {
                    jFileNode.restoring = isChecked;
                    DateHeader key = entry.getKey();
                    if (isChecked) {
                        key.markChecked();
                        // Counters follow the node's own type, which for a node in the video map
                        // may differ from viewType.
                        changeUnChecked2Checked(jFileNode.type);
                    } else {
                        key.markUnchecked();
                        changeChecked2UnChecked(jFileNode.type);
                    }
                }
            }
        }

        mView.setSelectAllState(viewType, getCheckState(viewType));
        mView.notifyFragmentDataChange(viewType);
        mView.setRecoverViewStatus(mPhotoCheckedCount != 0 || mVideoCheckedCount != 0);
    }

    @Override
    public void showBuyDialog() {
        buyProduct();
    }

    @Override
    public void showDisplayFileType() {
        mView.showSettingDialog(mSettingBean);
    }

    @Override
    public void stopRestored() {
        if (mFileRestored != null) {
            mFileRestored.stopRestored();
        }
    }
}
