/*
 * Restore controller contract: start one file or a list with a listener, pause, resume or stop
 * all, or stop a single task.
 */
package com.android.datarecover.file.recover;

import com.android.model.JFileNode;

import java.util.List;

public interface IFileRestored {
    //暂停任务
    void pauseRestored();
    //回复任务
    void resumeRestored();

    void startRestored(JFileNode fileNode, FileRestoredByJava.OnChangeListener onChangeListener);

    void startRestored(List<JFileNode> list,FileRestoredByJava.OnChangeListener onChangeListener);

    void stopRestored();
    //移除任务
    void stopTask(AbstractFileRestoredRunnable task);
}
