package base;

import android.app.Application;

/**
 * The Application base class MyApplication extends; it adds nothing to android.app.Application.
 */
public class BaseApplication extends Application {
}
