/*
 * GeckoLib armor renderer for the staff armor; the items' render providers create it and draw
 * through NoctaraGeoArmorModel.
 */
package belretec.client;

import belretec.BelreTecMod;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public final class NoctaraGeoArmorRenderer extends GeoArmorRenderer<BelreTecMod.StaffGeoArmorItem> {
    public NoctaraGeoArmorRenderer() {
        super(new NoctaraGeoArmorModel());
    }
}
