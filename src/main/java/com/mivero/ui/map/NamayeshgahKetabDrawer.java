/*
 * Draws a fixed set of gray polygons onto a GoogleMap, and separately builds a drawable from a raw
 * image resource by decoding it in tiles. drawNamayeshgahSalons walks through hard-coded vertex
 * lists one block at a time. Each block takes a fresh PolygonOptions, fills it with that block's
 * points and passes it to map.addPolygon. Most blocks use the filled style from getPolygonOptions;
 * the parking and taxi blocks build a stroke-only style inline. createLargeDrawable has its own
 * path: it cuts an image larger than MAX_SIZE into a grid of bitmaps and positions them with layer
 * insets so they line up again. The two paths share nothing but the MAX_SIZE constant.
 */
package com.mivero.ui.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import androidx.annotation.NonNull;
import android.view.Gravity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

public class NamayeshgahKetabDrawer {
    /**
     * Largest tile edge in pixels. An image whose width and height both fit within it is decoded
     * as one bitmap, and a larger one is cut into a grid of tiles no bigger than this.
     */
    private static final int MAX_SIZE = 1024;

    /**
     * Splits the given raw resource into tiles of at most MAX_SIZE x MAX_SIZE and stacks them
     * as layers of a single drawable.
     */
    private Drawable createLargeDrawable(int drawableResId, Context context) throws IOException {
        // The stream is passed to the region decoder, which also decodes small images whole
        // for BitmapDrawable.
        InputStream is = context.getResources().openRawResource(drawableResId);
        // The decoder reads the image bounds before any pixels are decoded, so the size checks
        // below cost no full decode.
        BitmapRegionDecoder brd = BitmapRegionDecoder.newInstance(is, true);
        try {
            // Both sides fit, so one region covering the whole image is decoded and no layering is
            // needed. For example, an 800x600 image comes back as a single BitmapDrawable.
            if (brd.getWidth() <= MAX_SIZE && brd.getHeight() <= MAX_SIZE) {
                return new BitmapDrawable(context.getResources(),
                        brd.decodeRegion(new Rect(0, 0, brd.getWidth(), brd.getHeight()), null));
            }
            // The float division and ceil give a partial strip at the edge its own tile. Height
            // 2500 gives 2500/1024 ≈ 2.44, rounded up to 3 rows. When only one side exceeds
            // MAX_SIZE, the other count comes out as 1.
            int rowCount = (int) Math.ceil((float) brd.getHeight() / MAX_SIZE);
            int colCount = (int) Math.ceil((float) brd.getWidth() / MAX_SIZE);
            // Tiles are stored row by row, so tile (i, j) sits at index i*colCount+j. The inset
            // loop below relies on that same index.
            BitmapDrawable[] drawables = new BitmapDrawable[rowCount * colCount];
            for (int i = 0; i < rowCount; i++) {
                int top = i * MAX_SIZE;
                // The last row runs to the real image bottom rather than top+MAX_SIZE, so the
                // decode rect never passes the image edge. With height 2500, the last row spans
                // 2048 to 2500, which is 452 px.
                int bottom = (i == rowCount - 1) ? brd.getHeight() : top + MAX_SIZE;
                for (int j = 0; j < colCount; j++) {
                    int left = j * MAX_SIZE;
                    // Same clamp for the last column. With width 1500, columns span 0–1024 and
                    // 1024–1500.
                    int right = (j == colCount - 1) ? brd.getWidth() : left + MAX_SIZE;
                    // Null options decode the region with the decoder's default configuration.
                    Bitmap b = brd.decodeRegion(new Rect(left, top, right, bottom), null);

                    BitmapDrawable bd = new BitmapDrawable(context.getResources(), b);
                    // The default gravity of a BitmapDrawable stretches the bitmap to fill its
                    // bounds. TOP|LEFT keeps each tile at its own pixel size, pinned to the corner
                    // that its inset sets.
                    bd.setGravity(Gravity.TOP | Gravity.LEFT);
                    drawables[(i * colCount) + j] = bd;
                }
            }
            // Every layer starts out with the same bounds as the whole drawable. The insets below
            // are what spread the tiles into a grid.
            LayerDrawable layerDrawable = new LayerDrawable(drawables);
            for (int i = 0; i < rowCount; i++) {
                for (int j = 0; j < colCount; j++) {
                    // The left and top insets push tile (i, j) to its pixel offset. For example,
                    // tile (1, 2) is inset 2048 from the left and 1024 from the top. Right and
                    // bottom insets are 0, so each layer reaches the far edge while gravity keeps
                    // the bitmap in its top-left corner.
                    layerDrawable.setLayerInset(i * colCount + j, j * MAX_SIZE, i * MAX_SIZE, 0, 0);
                }
            }
            // Layers are drawn in array order. Tiles do not overlap, so that order does not change
            // the result.
            return layerDrawable;

        } finally {
            // The finally block frees the decoder on both returns, including the small-image one.
            // The decoded bitmaps are separate objects and stay inside the returned drawable.
            brd.recycle();
        }

    }


    /**
     * Adds every polygon in one pass, in the order written. GoogleMap calls must run on the main
     * thread, so the caller has to invoke this there.
     */
    public static void drawNamayeshgahSalons(GoogleMap map){
        LatLng namayeshgahSalonLocationKetab = new LatLng(35.547309, 51.343805);

        PolygonOptions polyOptions;
        // A map polygon closes itself by joining the last point back to the first, so four
        // vertices are enough for a quadrilateral and the first point is never repeated.
        polyOptions = getPolygonOptions();
        Collection<LatLng> daneshgahiA = new ArrayList<>();
        daneshgahiA.add(new LatLng(35.548860, 51.343384));
        daneshgahiA.add(new LatLng(35.548213, 51.342736));
        daneshgahiA.add(new LatLng(35.548077, 51.342954));
        daneshgahiA.add(new LatLng(35.548703, 51.343545));

        // addAll appends in the collection's iteration order. ArrayList keeps insertion order, so
        // the outline follows the points in the order they were added, and swapping two adjacent
        // ones would give a self-crossing shape.
        polyOptions.addAll(daneshgahiA);
        // The map takes a snapshot of the options here, so what happens to polyOptions afterwards
        // does not change this polygon.
        map.addPolygon(polyOptions);

        // A fresh options object is needed before each shape. Calling addAll on the previous one
        // would append these vertices to the earlier list, and the next polygon would join both
        // outlines into one shape.
        polyOptions = getPolygonOptions();
        Collection<LatLng> daneshgahiB = new ArrayList<>();
        daneshgahiB.add(new LatLng(35.548662, 51.343606));
        daneshgahiB.add(new LatLng(35.547921, 51.342865));
        daneshgahiB.add(new LatLng(35.547771, 51.343062));
        daneshgahiB.add(new LatLng(35.548556, 51.343813));

        polyOptions.addAll(daneshgahiB);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> daneshgahiC = new ArrayList<>();
        daneshgahiC.add(new LatLng(35.548486, 51.343855));
        daneshgahiC.add(new LatLng(35.547735, 51.343140));
        daneshgahiC.add(new LatLng(35.547610, 51.343333));
        daneshgahiC.add(new LatLng(35.548381, 51.344069));

        polyOptions.addAll(daneshgahiC);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> daneshgahiD = new ArrayList<>();
        daneshgahiD.add(new LatLng(35.548349, 51.344153));
        daneshgahiD.add(new LatLng(35.547563, 51.343403));
        daneshgahiD.add(new LatLng(35.547433, 51.343602));
        daneshgahiD.add(new LatLng(35.548215, 51.344349));

        polyOptions.addAll(daneshgahiD);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> omumiB = new ArrayList<>();
        omumiB.add(new LatLng(35.547900, 51.344833));
        omumiB.add(new LatLng(35.547095, 51.344095));
        omumiB.add(new LatLng(35.546822, 51.344519));
        omumiB.add(new LatLng(35.547648, 51.345303));

        polyOptions.addAll(omumiB);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> omumiA = new ArrayList<>();
        omumiA.add(new LatLng(35.547617, 51.345353));
        omumiA.add(new LatLng(35.546781, 51.344549));
        omumiA.add(new LatLng(35.546338, 51.345234));
        omumiA.add(new LatLng(35.547169, 51.346034));

        polyOptions.addAll(omumiA);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> omumiC = new ArrayList<>();
        omumiC.add(new LatLng(35.547141, 51.346080));
        omumiC.add(new LatLng(35.546302, 51.345295));
        omumiC.add(new LatLng(35.546016, 51.345746));
        omumiC.add(new LatLng(35.546846, 51.346535));

        polyOptions.addAll(omumiC);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> koodakA = new ArrayList<>();
        koodakA.add(new LatLng(35.545743, 51.346224));
        koodakA.add(new LatLng(35.546572, 51.346998));
        koodakA.add(new LatLng(35.546411, 51.347204));
        koodakA.add(new LatLng(35.545614, 51.346417));

        polyOptions.addAll(koodakA);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> koodakB = new ArrayList<>();
        koodakB.add(new LatLng(35.545606, 51.346437));
        koodakB.add(new LatLng(35.546401, 51.347208));
        koodakB.add(new LatLng(35.546273, 51.347424));
        koodakB.add(new LatLng(35.545459, 51.346641));

        polyOptions.addAll(koodakB);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> koodakC = new ArrayList<>();
        koodakC.add(new LatLng(35.546193, 51.347568));
        koodakC.add(new LatLng(35.545388, 51.346791));
        koodakC.add(new LatLng(35.545243, 51.347012));
        koodakC.add(new LatLng(35.546052, 51.347776));

        polyOptions.addAll(koodakC);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> koodakD = new ArrayList<>();
        koodakD.add(new LatLng(35.546041, 51.347781));
        koodakD.add(new LatLng(35.545225, 51.347015));
        koodakD.add(new LatLng(35.545089, 51.347221));
        koodakD.add(new LatLng(35.545905, 51.348010));

        polyOptions.addAll(koodakD);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> digital = new ArrayList<>();
        digital.add(new LatLng(35.545546, 51.348375));
        digital.add(new LatLng(35.544840, 51.347719));
        digital.add(new LatLng(35.544745, 51.347839));
        digital.add(new LatLng(35.545446, 51.348507));

        polyOptions.addAll(digital);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> farhangsara = new ArrayList<>();
        farhangsara.add(new LatLng(35.545431, 51.348570));
        farhangsara.add(new LatLng(35.544717, 51.347907));
        farhangsara.add(new LatLng(35.544576, 51.348110));
        farhangsara.add(new LatLng(35.545278, 51.348791));

        polyOptions.addAll(farhangsara);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> varzesh = new ArrayList<>();
        varzesh.add(new LatLng(35.545267, 51.348848));
        varzesh.add(new LatLng(35.544546, 51.348168));
        varzesh.add(new LatLng(35.544457, 51.348303));
        varzesh.add(new LatLng(35.545171, 51.348973));

        polyOptions.addAll(varzesh);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> omumi = new ArrayList<>();
        omumi.add(new LatLng(35.546195, 51.345154));
        omumi.add(new LatLng(35.545629, 51.344614));
        omumi.add(new LatLng(35.546063, 51.343900));
        omumi.add(new LatLng(35.546619, 51.344462));

        polyOptions.addAll(omumi);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        // Eight vertices in this order trace a concave outline rather than a quadrilateral. Each
        // point has to stay in sequence, or the edges cross each other.
        Collection<LatLng> resturan = new ArrayList<>();
        resturan.add(new LatLng(35.545215, 51.342498));
        resturan.add(new LatLng(35.546300, 51.343500));
        resturan.add(new LatLng(35.545380, 51.344910));
        resturan.add(new LatLng(35.544328, 51.343815));
        resturan.add(new LatLng(35.544688, 51.343613));
        resturan.add(new LatLng(35.545271, 51.344193));
        resturan.add(new LatLng(35.545698, 51.343541));
        resturan.add(new LatLng(35.545101, 51.343003));

        polyOptions.addAll(resturan);
        map.addPolygon(polyOptions);

        //==================== Parkings ===============================

        polyOptions = new PolygonOptions();
        // These blocks build the style inline and set no fill color, so PolygonOptions keeps its
        // default transparent fill and only a gray outline shows.
        polyOptions.strokeColor(Color.rgb(200,200,200));
        // The stroke width is in screen pixels, so the border keeps the same thickness at every
        // zoom level.
        polyOptions.strokeWidth(4);
        // The remaining outline-only blocks follow the same pattern: a new options object, a
        // stroke color and width, then four vertices.
        Collection<LatLng> buss = new ArrayList<>();
        buss.add(new LatLng(35.547635, 51.341307));
        buss.add(new LatLng(35.549190, 51.338853));
        buss.add(new LatLng(35.548329, 51.338014));
        buss.add(new LatLng(35.546794, 51.340523));

        polyOptions.addAll(buss);
        map.addPolygon(polyOptions);

        polyOptions = new PolygonOptions();
        polyOptions.strokeColor(Color.rgb(200,200,200));
        polyOptions.strokeWidth(4);
        Collection<LatLng> publishersParking = new ArrayList<>();
        publishersParking.add(new LatLng(35.547758, 51.341479));
        publishersParking.add(new LatLng(35.548247, 51.341942));
        publishersParking.add(new LatLng(35.549808, 51.339466));
        publishersParking.add(new LatLng(35.549337, 51.338999));

        polyOptions.addAll(publishersParking);
        map.addPolygon(polyOptions);

        polyOptions = new PolygonOptions();
        polyOptions.strokeColor(Color.rgb(200,200,200));
        polyOptions.strokeWidth(4);
        Collection<LatLng> karkonanParking = new ArrayList<>();
        karkonanParking.add(new LatLng(35.549257, 51.340539));
        karkonanParking.add(new LatLng(35.550176, 51.341430));
        karkonanParking.add(new LatLng(35.550799, 51.340445));
        karkonanParking.add(new LatLng(35.549895, 51.339566));

        polyOptions.addAll(karkonanParking);
        map.addPolygon(polyOptions);

        polyOptions = new PolygonOptions();
        polyOptions.strokeColor(Color.rgb(200,200,200));
        polyOptions.strokeWidth(4);
        Collection<LatLng> journalistParking = new ArrayList<>();
        journalistParking.add(new LatLng(35.550751, 51.341997));
        journalistParking.add(new LatLng(35.551380, 51.341002));
        journalistParking.add(new LatLng(35.550941, 51.340579));
        journalistParking.add(new LatLng(35.550290, 51.341586));

        polyOptions.addAll(journalistParking);
        map.addPolygon(polyOptions);


        //==================== Amouzeshs ===============================

        polyOptions = getPolygonOptions();
        // The sections below go back to the filled style from getPolygonOptions.
        Collection<LatLng> amouzeshC = new ArrayList<>();
        amouzeshC.add(new LatLng(35.546771, 51.342680));
        amouzeshC.add(new LatLng(35.547004, 51.342344));
        amouzeshC.add(new LatLng(35.546115, 51.341498));
        amouzeshC.add(new LatLng(35.545912, 51.341852));

        polyOptions.addAll(amouzeshC);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> amouzeshA = new ArrayList<>();
        // Each block builds its own point list and options object even when the coordinates are
        // the same as another block's, so every block yields its own separate polygon.
        amouzeshA.add(new LatLng(35.546771, 51.342680));
        amouzeshA.add(new LatLng(35.547004, 51.342344));
        amouzeshA.add(new LatLng(35.546115, 51.341498));
        amouzeshA.add(new LatLng(35.545912, 51.341852));

        polyOptions.addAll(amouzeshA);
        map.addPolygon(polyOptions);


        //==================== Beinols ===============================

        polyOptions = getPolygonOptions();
        Collection<LatLng> beinolA = new ArrayList<>();
        beinolA.add(new LatLng(35.544732, 51.345774));
        beinolA.add(new LatLng(35.544937, 51.345439));
        beinolA.add(new LatLng(35.544087, 51.344631));
        beinolA.add(new LatLng(35.543862, 51.344967));

        polyOptions.addAll(beinolA);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> beinolB = new ArrayList<>();
        beinolB.add(new LatLng(35.544403, 51.346291));
        beinolB.add(new LatLng(35.544605, 51.345957));
        beinolB.add(new LatLng(35.543764, 51.345135));
        beinolB.add(new LatLng(35.543533, 51.345473));

        polyOptions.addAll(beinolB);
        map.addPolygon(polyOptions);


        //==================== WCs ===============================

        polyOptions = getPolygonOptions();
        // Small four-point shapes like this one cover only a few metres, so at low zoom they may
        // render as a dot or not at all.
        Collection<LatLng> wc1 = new ArrayList<>();
        wc1.add(new LatLng(35.545088, 51.344939));
        wc1.add(new LatLng(35.544961, 51.345154));
        wc1.add(new LatLng(35.544780, 51.344997));
        wc1.add(new LatLng(35.544913, 51.344775));

        polyOptions.addAll(wc1);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> wc2 = new ArrayList<>();
        wc2.add(new LatLng(35.546496, 51.342740));
        wc2.add(new LatLng(35.546354, 51.342952));
        wc2.add(new LatLng(35.546201, 51.342808));
        wc2.add(new LatLng(35.546337, 51.342586));

        polyOptions.addAll(wc2);
        map.addPolygon(polyOptions);

        //==================== Others ===============================

        polyOptions = getPolygonOptions();
        Collection<LatLng> shahrvand = new ArrayList<>();
        shahrvand.add(new LatLng(35.543239, 51.345393));
        shahrvand.add(new LatLng(35.543499, 51.344950));
        shahrvand.add(new LatLng(35.543383, 51.344836));
        shahrvand.add(new LatLng(35.543101, 51.345268));

        polyOptions.addAll(shahrvand);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> dakheli = new ArrayList<>();
        dakheli.add(new LatLng(35.544724, 51.347391));
        dakheli.add(new LatLng(35.544241, 51.346931));
        dakheli.add(new LatLng(35.543533, 51.348054));
        dakheli.add(new LatLng(35.543981, 51.348509));

        polyOptions.addAll(dakheli);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> digitalB = new ArrayList<>();
        digitalB.add(new LatLng(35.544298, 51.347014));
        digitalB.add(new LatLng(35.544127, 51.347218));
        digitalB.add(new LatLng(35.544537, 51.347570));
        digitalB.add(new LatLng(35.544678, 51.347397));

        polyOptions.addAll(digitalB);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> bohran = new ArrayList<>();
        bohran.add(new LatLng(35.544667, 51.351385));
        bohran.add(new LatLng(35.545323, 51.350359));
        bohran.add(new LatLng(35.544938, 51.349978));
        bohran.add(new LatLng(35.544255, 51.351034));

        polyOptions.addAll(bohran);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> poshtibani = new ArrayList<>();
        poshtibani.add(new LatLng(35.546458, 51.348362));
        poshtibani.add(new LatLng(35.546660, 51.347983));
        poshtibani.add(new LatLng(35.546480, 51.347823));
        poshtibani.add(new LatLng(35.546249, 51.348171));

        polyOptions.addAll(poshtibani);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> herasat = new ArrayList<>();
        herasat.add(new LatLng(35.546888, 51.347615));
        herasat.add(new LatLng(35.547029, 51.347403));
        herasat.add(new LatLng(35.546855, 51.347236));
        herasat.add(new LatLng(35.546716, 51.347447));

        polyOptions.addAll(herasat);
        map.addPolygon(polyOptions);


        //==================== Taxies ===============================
        polyOptions = new PolygonOptions();
        // Outline-only like the parking blocks: a stroke color and width, no fill.
        polyOptions.strokeColor(Color.rgb(200,200,200));
        polyOptions.strokeWidth(4);
        Collection<LatLng> taxi = new ArrayList<>();
        taxi.add(new LatLng(35.545254, 51.349121));
        taxi.add(new LatLng(35.544092, 51.350934));
        taxi.add(new LatLng(35.543250, 51.350078));
        taxi.add(new LatLng(35.544388, 51.348301));

        polyOptions.addAll(taxi);
        map.addPolygon(polyOptions);


        //==================== WC ===============================

        polyOptions = getPolygonOptions();
        Collection<LatLng> wc3 = new ArrayList<>();
        // From here to the end, every block uses the filled style again.
        wc3.add(new LatLng(35.543739, 51.348819));
        wc3.add(new LatLng(35.543682, 51.348907));
        wc3.add(new LatLng(35.543542, 51.348775));
        wc3.add(new LatLng(35.543592, 51.348675));

        polyOptions.addAll(wc3);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> wc4 = new ArrayList<>();
        wc4.add(new LatLng(35.549271, 51.343917));
        wc4.add(new LatLng(35.549142, 51.344112));
        wc4.add(new LatLng(35.549000, 51.343971));
        wc4.add(new LatLng(35.549115, 51.343790));

        polyOptions.addAll(wc4);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> wc5 = new ArrayList<>();
        wc5.add(new LatLng(35.546296, 51.348500));
        wc5.add(new LatLng(35.546192, 51.348661));
        wc5.add(new LatLng(35.546068, 51.348529));
        wc5.add(new LatLng(35.546145, 51.348354));

        polyOptions.addAll(wc5);
        map.addPolygon(polyOptions);


        //==================== ATM ===============================

        polyOptions = getPolygonOptions();
        Collection<LatLng> atm1 = new ArrayList<>();
        // The same steps apply to each small block: fresh options, four vertices in outline order,
        // then addPolygon.
        atm1.add(new LatLng(35.545077, 51.347053));
        atm1.add(new LatLng(35.545002, 51.347180));
        atm1.add(new LatLng(35.544937, 51.347129));
        atm1.add(new LatLng(35.545014, 51.347001));

        polyOptions.addAll(atm1);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> atm2 = new ArrayList<>();
        atm2.add(new LatLng(35.546607, 51.346849));
        atm2.add(new LatLng(35.546687, 51.346951));
        atm2.add(new LatLng(35.546734, 51.346853));
        atm2.add(new LatLng(35.546636, 51.346773));

        polyOptions.addAll(atm2);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> atm3 = new ArrayList<>();
        atm3.add(new LatLng(35.548156, 51.344582));
        atm3.add(new LatLng(35.548100, 51.344688));
        atm3.add(new LatLng(35.548047, 51.344644));
        atm3.add(new LatLng(35.548086, 51.344520));

        polyOptions.addAll(atm3);
        map.addPolygon(polyOptions);

        polyOptions = getPolygonOptions();
        Collection<LatLng> atm4 = new ArrayList<>();
        atm4.add(new LatLng(35.548123, 51.342321));
        atm4.add(new LatLng(35.548042, 51.342462));
        atm4.add(new LatLng(35.547992, 51.342404));
        atm4.add(new LatLng(35.548067, 51.342270));

        polyOptions.addAll(atm4);
        // This is the last polygon. Nothing is returned, and the created Polygon objects are not
        // kept, so they cannot be changed or removed through this class later.
        map.addPolygon(polyOptions);

    }

    /**
     * Returns a new PolygonOptions on every call, and the blocks above rely on that so each shape
     * gets an empty point list. Stroke and fill use the same opaque gray, so filled shapes look
     * solid and the border does not stand out from the interior.
     */
    @NonNull
    private static PolygonOptions getPolygonOptions() {
        PolygonOptions polyOptions = new PolygonOptions();
        polyOptions.strokeColor(Color.rgb(200,200,200));
        polyOptions.fillColor(Color.rgb(200,200,200));
        polyOptions.strokeWidth(4);
        return polyOptions;
    }
}
