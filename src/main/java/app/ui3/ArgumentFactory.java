/*
 * Builds one of several values from a DeviceFragment's serial and host fields, chosen by an
 * integer kind fixed at construction. Each create call reads the fields fresh, so they must be set
 * before it runs; a null field goes to Checks.throwUninitialized before anything is built. Kinds 0
 * and 1 join a decoded prefix to the serial, 2 wraps the fragment's repository in a
 * ByteChannelHolder, 3 pairs serial and host, and 4 returns the serial. Kind 5 builds a
 * ConsoleFragment, and any other kind an AppListFragment, with those values in its argument
 * Bundle.
 */
package app.ui3;

import android.os.Bundle;

import app.channel.ByteChannelHolder;
import checks.Checks;
import app.ui3.BaseFragment;
import functions.Factory;
import results.ResultChecks;
import strings.StringDecoder;

/**
 * One factory class serves several providers. kind selects what create builds from the owner's
 * serial (primaryRes below) and host (secondaryRes) fields.
 */
public final class ArgumentFactory implements Factory, app.callbacks.Factory {
    /**
     * Selects the branch in create; a value below 0 or above 5 falls to the default
     * AppListFragment branch.
     */
    public final int kind;
    public final ui.DeviceFragment owner;

    public ArgumentFactory(ui.DeviceFragment argumentSource, int i) {
        this.kind = i;
        this.owner = argumentSource;
    }

    @Override
    public final Object create() {
        ui.DeviceFragment args = this.owner;
        switch (this.kind) {
            case 0:
                String[] strArr = StringDecoder.keyTable;
                String prefix = StringDecoder.decode(-71244433444010L, strArr);
                String primaryRes = args.serial;
                if (primaryRes == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-71407642201258L, strArr));
                    // The throw null after throwUninitialized ends the branch, so primaryRes is
                    // non-null from here on.
                    throw null;
                }
                // The serial is appended directly after the decoded prefix, and concat adds no
                // separator between them.
                return prefix.concat(primaryRes);
            case 1:
                String[] strArr2 = StringDecoder.keyTable;
                String prefix2 = StringDecoder.decode(-71437706972330L, strArr2);
                String primaryRes2 = args.serial;
                if (primaryRes2 == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-70471339330730L, strArr2));
                    throw null;
                }
                return prefix2.concat(primaryRes2);
            case 2:
                // This case reads neither serial nor host, so it does not fail when they are
                // unset.
                return new ByteChannelHolder(args.getRepository2());
            case 3:
                String primaryRes3 = args.serial;
                String[] strArr3 = StringDecoder.keyTable;
                if (primaryRes3 == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-70501404101802L, strArr3));
                    throw null;
                }
                String secondaryRes = args.host;
                if (secondaryRes == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-70394029919402L, strArr3));
                    throw null;
                }
                // Serial is checked before host, so a missing serial is reported even when host is
                // also missing.
                return ResultChecks.pairOf(primaryRes3, secondaryRes);
            case 4:
                String primaryRes4 = args.serial;
                if (primaryRes4 == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-70415504755882L, StringDecoder.keyTable));
                    throw null;
                }
                return primaryRes4;
            case 5:
                String primaryRes5 = args.serial;
                String[] strArr4 = StringDecoder.keyTable;
                if (primaryRes5 == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-78996849413290L, strArr4));
                    throw null;
                }
                StringDecoder.decode(-85233141927082L, strArr4);
                BaseViewBindingFragment consoleFragment = new ConsoleFragment();
                Bundle bundle = new Bundle();
                // The serial goes into the fragment's arguments Bundle rather than a constructor
                // parameter, so the platform keeps it when the fragment is recreated.
                bundle.putString(StringDecoder.decode(-85263206698154L, strArr4), primaryRes5);
                consoleFragment.setArguments(bundle);
                return consoleFragment;
            default:
                String primaryRes6 = args.serial;
                String[] strArr5 = StringDecoder.keyTable;
                if (primaryRes6 == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-78807870852266L, strArr5));
                    throw null;
                }
                String secondaryRes2 = args.host;
                if (secondaryRes2 == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-78975374576810L, strArr5));
                    throw null;
                }
                StringDecoder.decode(-100510340598954L, strArr5);
                StringDecoder.decode(-99578332695722L, strArr5);
                BaseFragment appListFragment = new AppListFragment();
                Bundle bundle2 = new Bundle();
                // Serial and host are stored under two separate decoded keys in the same Bundle.
                bundle2.putString(StringDecoder.decode(-99531088055466L, strArr5), primaryRes6);
                bundle2.putString(StringDecoder.decode(-99561152826538L, strArr5), secondaryRes2);
                appListFragment.setArguments(bundle2);
                return appListFragment;
        }
    }
}
