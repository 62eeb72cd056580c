/*
 * Chooses one IdProvider by testing the device's brand, manufacturer or system against a fixed
 * sequence of checks, caches it in a static field, and forwards OAID requests and support queries
 * to it. requestOaid and isOaidSupported share that cache. Whichever runs first builds the
 * provider with its own Context, and every later call reuses it whatever Context it passes. A
 * device that matches none of the checks gets UnsupportedIdSupplier.
 */
package deviceid;

import android.content.Context;

import androidx.annotation.NonNull;

import idsupplier.AsusIdSupplier;
import idsupplier.GenericIdSupplier;
import device.identifier.HeyTapIdSupplier;
import idsupplier.HuaweiIdSupplier;
import idsupplier.LenovoIdSupplier;
import idsupplier.MotorolaIdSupplier;
import idsupplier.NubiaIdSupplier;
import idsupplier.OppoIdSupplier;
import idsupplier.SamsungIdSupplier;
import idsupplier.UnsupportedIdSupplier;
import device.identifier.VivoIdSupplier;

/**
 * OAID 获取入口，按设备品牌选择对应的 OAID 提供类。
 */
public final class DeviceIdHelper {

    /**
     * Null until the first requestOaid or isOaidSupported call; once createProvider fills it,
     * nothing here replaces it.
     */
    private static IdProvider provider;

    /**
     * 创建对应的 OAID 提供类。
     */
    private static IdProvider createProvider(@NonNull Context context) {
        // 检测手机厂商。
        if (BrandChecker.isSamsungBrand() || BrandChecker.isSamsungManufacturer()) {
            // 如果是三星手机则使用三星对应的 API。
            return new SamsungIdSupplier(context);
        } else if (BrandChecker.isHuaweiBrand()) {
            // 如果是华为手机则使用华为对应的 API。
            return new HuaweiIdSupplier(context);
        } else if (BrandChecker.isLenovoBrand()) {
            // The checks run top to bottom and the first match wins, so a device passing two
            // checks gets the earlier supplier.
            return new LenovoIdSupplier(context);
        } else if (BrandChecker.isOppoBrand() || BrandChecker.isOppoManufacturer()) {
            // 如果是欧加手机则使用欧加对应的 API。
            return new OppoIdSupplier(context);
        } else if (BrandChecker.isMotorolaBrand()) {
            // 如果是摩托罗拉手机则使用摩托罗拉对应的 API。
            return new MotorolaIdSupplier(context);
        } else if (BrandChecker.isVivoBrand()) {
            // 如果是 vivo 手机则使用 vivo 对应的 API。
            return new VivoIdSupplier(context);
        } else if (BrandChecker.isAsusBrand()) {
            // 如果是华硕手机则使用华硕对应的 API。
            return new AsusIdSupplier(context);
        } else if (BrandChecker.isNubiaBrand()) {
            return new NubiaIdSupplier(context);
        } else if (BrandChecker.isHeyTapBrand() || BrandChecker.isHeyTapManufacturer()) {
            // This check comes after the OppoIdSupplier branch, so a device passing both gets that
            // supplier instead.
            return new HeyTapIdSupplier(context);
        } else if (BrandChecker.isGenericBrand() || BrandChecker.isGenericManufacturer() || BrandChecker.isGenericSystem()) {
            // The generic checks come last among the supported cases, so they apply only to
            // devices that no earlier check matched.
            return new GenericIdSupplier(context);
        } else {
            // 注意：此 OAID 库不支持所列之外的设备或厂商。
            return new UnsupportedIdSupplier();
        }
    }

    /**
     * 请求获取 OAID。
     *
     * @param context  应用程序的 Context
     * @param callback 使用 oaid 的 callback
     */
    public static void requestOaid(@NonNull Context context, @NonNull final IdCallback callback) {
        if (provider == null) {
            provider = createProvider(context);
        }
        provider.startRequest(callback);
    }

    /** 检测当前设备是否支持。 */
    public static boolean isOaidSupported(@NonNull Context context) {
        if (provider == null) {
            provider = createProvider(context);
        }

        return provider.isSupported();
    }
}
