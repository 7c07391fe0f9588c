/*
 * GeckoLib armor renderer built on NoctaraGeoArmorModel, identical to NoctaraGeoArmorRenderer
 * apart from its name.
 */
package belretec.client;

import belretec.BelreTecMod;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public final class NoctaraGeoHelmetRenderer extends GeoArmorRenderer<BelreTecMod.StaffGeoArmorItem> {
    public NoctaraGeoHelmetRenderer() {
        super(new NoctaraGeoArmorModel());
    }
}
