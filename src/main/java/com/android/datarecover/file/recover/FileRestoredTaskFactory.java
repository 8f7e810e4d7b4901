/*
 * Picks the task type from the root state: JniFileRestoredThread for "root_and_permit", ignoring
 * case, else FileRestoredThread.
 */
package com.android.datarecover.file.recover;

public class FileRestoredTaskFactory {

    public static AbstractFileRestoredRunnable createFileRestoredTask(String rootState){
        if("root_and_permit".equalsIgnoreCase(rootState))
            return new JniFileRestoredThread();
        return new FileRestoredThread();
    }
}
