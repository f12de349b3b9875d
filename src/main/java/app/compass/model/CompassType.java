package app.compass.model;

import com.brarano.laban.R;

/**
 * The compass types of the type menu, each with its dial and title. The saved type is the
 * constant's name.
 */
public enum CompassType {
    LB_PHONG_THUY(R.drawable.dial_phong_thuy, R.string.compass_phong_thuy),
    LB_TAM_HOP(R.drawable.dial_tam_hop, R.string.compass_tam_hop),
    LB_TAM_NGUYEN(R.drawable.dial_tam_nguyen, R.string.compass_tam_nguyen),
    LB_CO_BAN(R.drawable.dial_co_ban, R.string.compass_co_ban);

    CompassType(int dialRes, int titleRes) {
        this.dialRes = dialRes;
        this.titleRes = titleRes;
    }

    private final int dialRes;
    private final int titleRes;

    public final int getDialRes() {
        return dialRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
