package bean;

import java.util.List;

/** The scan's filter settings. */
public class SettingDialogData {
    /** The extensions of the kind scanned for. */
    public List<String> extensions;
    /** 2 keeps files in hidden, cache and trash folders. */
    public int filterMode = 2;
    public long minSize;
    /** True keeps DCIM's own hidden folders (such as .thumbnails) in the results. */
    public boolean excludeDcim = true;
    public boolean filterByDate;
    public String startDate;
    public String endDate;
}
