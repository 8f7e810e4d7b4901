package com.android.model;

import app.loader.LoaderUtils;

import com.android.datarecover.file.recover.AbstractFileRestoredRunnable;

import java.io.Serializable;
import java.util.Objects;

/** A file found by a scan or in the recovery folder, with its selection and restore state. */
public class JFileNode implements Serializable {
    /** Where the file is. */
    public String localUri;
    /** Its full path too: the key that tells two found files apart. */
    public String path;
    public String name;
    public long size;
    /** 1 photo, 2 video, 3 music, 4 apk, 5 document, 0 other. */
    public int type;
    /** The extension its kind was matched by. */
    public String extension;
    /** Last modified, in seconds. */
    public long modifiedTime;
    /** Chosen for recovery. */
    public boolean restoring;
    public boolean showChecked;
    /** Restore progress; -1 while it can be chosen, -2 when its restore failed. */
    public int progress = -1;
    /** Where a restore wrote it. */
    public String checksum;
    public transient AbstractFileRestoredRunnable restoredRunnable;

    public JFileNode(String localUri, String name, long size, int type, String extension, long modifiedTime) {
        this.localUri = localUri;
        this.path = localUri;
        this.name = name;
        this.size = size;
        this.type = type;
        this.extension = extension;
        this.modifiedTime = modifiedTime;
    }

    public JFileNode(String localUri, String name, long size, int type, String extension, long modifiedTime,
                     boolean showChecked) {
        this(localUri, name, size, type, extension, modifiedTime);
        this.showChecked = showChecked;
    }

    /** The text after the last "." of the name, or "" when it has none. */
    public String getFileExtension() {
        return LoaderUtils.getFileExtension(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JFileNode && Objects.equals(localUri, ((JFileNode) o).localUri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(localUri);
    }
}
