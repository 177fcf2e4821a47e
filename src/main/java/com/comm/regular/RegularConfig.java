/*
 * Holds the library's shared settings in one instance, filled through chained setters and read by
 * the dialogs.
 */
package com.comm.regular;

import android.app.Application;

import com.comm.regular.bean.RegularBean;

/**
 * The library's settings, filled once by the application.
 */
public class RegularConfig {
    /**
     * Created when the class loads, so getInstance never returns null, though its fields stay null
     * until set.
     */
    private static final RegularConfig INSTANCE = new RegularConfig();

    private Application application;
    private RegularBean regularBean;

    public static RegularConfig getInstance() {
        return INSTANCE;
    }

    public RegularConfig setApplication(Application application) {
        this.application = application;
        return this;
    }

    public RegularConfig setRegularBean(RegularBean regularBean) {
        this.regularBean = regularBean;
        return this;
    }

    public RegularBean getRegularBean() {
        return regularBean;
    }

    /**
     * A string of the application set by setApplication.
     */
    public String getString(int resId) {
        // setApplication must have run first; otherwise application is null here.
        return application.getString(resId);
    }
}
