/*
 * Pairs a scan screen with its presenter: Presenter extends BasePresenter<View>, so a View is
 * handed over in attachView and dropped in detachView. Between those calls, the presenter reports
 * counts, progress, tips and list changes through View's methods. The Presenter's own methods
 * pause and resume the scan and the restore, and change what is selected.
 */
package com.android.scan;

import android.content.Context;

import com.android.model.JFileNode;

import java.util.List;

import base.BasePresenter;

import bean.DateHeader;
import bean.SettingDialogData;

/** What the scan screen and its presenter offer each other. */
public interface ScanContract {

    interface View {
        void decreaseNumber(boolean refresh);

        void increaseNumber();

        String getRootState();

        boolean isShowPhotoFragment();

        void notifyFragmentDataChange(int type);

        void notifyFragmentItemChange(int type, int index);

        void notifyFragmentItemInsert(int type, int index, int count);

        void sendBroadcase(String path);

        /**
         * Raw List types: the element type is not checked when compiling, so both sides must agree
         * on what the two lists hold.
         */
        void setFragmentsAdapterList(List photos, List videos);

        void setPbProgress(int progress);

        void setRecoverViewStatus(boolean enabled);

        void setScanFinishView(int count);

        void setScanFirstTip(int count);

        void setScanSecondTip(int count, int newCount);

        void setScannedCount(int count);

        void setSelectAllState(int type, int state);

        void showAlertDialog();

        void showEmptyView(int type);

        void showSettingDialog(SettingDialogData settings);
    }

    interface Presenter extends BasePresenter<View> {
        boolean getRestoreFileExtension(Context context);

        void scanPause();

        void scanResume();

        void addAllToRestoreTask();

        boolean getBuyStatus();

        void buyProduct();

        void changeCheckedStatus(boolean isChecked, int type);

        void expandData(DateHeader header);

        boolean isSdcardScan();

        void reduceRestoreTask(JFileNode node);

        void restoredPause();

        void restoredResume();

        /**
         * A header matches another by path and type (DateHeader.equals), so a copy with the same
         * day and type stands for the same section.
         */
        void sectionSelectAll(DateHeader header);

        void selectAll(int type);

        void showBuyDialog();

        void showDisplayFileType();

        void stopRestored();
    }
}
