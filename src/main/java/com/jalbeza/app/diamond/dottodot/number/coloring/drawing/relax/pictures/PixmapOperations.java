/*
 * Keeps a screen-sized RGBA8888 pixmap plus an int-array copy of its pixels, and runs region
 * searches over them to find the size and center of a paintable area. saveTextureAsPixmap, the
 * pixmap constructor or updateIntBuffer must run before floodFill, floodFillTutorial or
 * getPixelColor, because those read the int copy. findCenter and getPixel read the pixmap itself.
 * All three searches walk four-connected neighbours breadth-first through one static queue shared
 * by every instance, so they must not run at the same time. getFrameBufferPixmap and
 * getTextureFromBuffer capture the current GL frame buffer.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Queue;
import com.badlogic.gdx.utils.ScreenUtils;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.BrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.BrushObject;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import org.greenrobot.eventbus.EventBus;

public class PixmapOperations {
    /**
     * Shared by all instances. Each search clears it before seeding.
     */
    private static Queue<Vector2> queue = new Queue<>();
    // Screen pixmap
    private Pixmap pixmap = null;
    // Screen pixels
    private int[] pixelsData;
    // Pixmap buffer
    IntBuffer intBuffer;

    // Working variables
    public int counter = 0;
    /**
     * Bounding-box width and height of the last floodFill, computed as max minus min pixel index,
     * so an area one pixel wide gives 0.
     */
    public int width = 0;
    public int height = 0;

    /**
     * Constructor
     */
    public PixmapOperations() {
        // Blank pixmap at screen size. pixelsData stays null until saveTextureAsPixmap or
        // updateIntBuffer fills it.
        pixmap = new Pixmap(Const.WIDTH, Const.HEIGHT, Pixmap.Format.RGBA8888);
    }

    /**
     * Get frame buffer as pixmap, the system dependent route
     *
     * @param x
     * @param y
     * @param w
     * @param h
     * @return
     */
    public static Pixmap getFrameBufferPixmap(int x, int y, int w, int h) {

        // Pack alignment 1 makes GL write rows with no padding, matching the pixmap's tightly
        // packed rows of w * 4 bytes. glReadPixels fills from the bottom row of the region upward,
        // so the pixmap's top row holds the region's bottom row.
        Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);

        Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
        ByteBuffer pixels = pixmap.getPixels();
        Gdx.gl.glReadPixels(x, y, w, h, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels);

        return pixmap;
    }

    /**
     * Dispose
     */
    public void dispose() {
        // Also disposes a pixmap handed to the pixmap constructor, so the caller must not use it
        // afterwards.
        pixmap.dispose();
        pixelsData = null;
        if (intBuffer != null) ((Buffer) intBuffer).clear();
        intBuffer = null;
    }

    /**
     * Find paint center
     *
     * @param startX
     * @param startY
     */
    public void findCenter(float startX, float startY) {
        // Works on the pixmap directly. Each accepted pixel is painted black, which marks it in
        // the image and leaves pixelsData stale until updateIntBuffer runs.
        int width = pixmap.getWidth();
        int height = pixmap.getHeight();
        boolean[][] mask = new boolean[width][height];
        int maskColor = Color.rgba8888(Color.BLACK);
        Color color;
        float sum;
        BrushObject brushItem = new BrushObject();
        brushItem.setBrushData(BrushData.BlueNeon);

        // stack with help of libgdx Queue class
        counter = 0;
        queue.clear();
        queue.addFirst(new Vector2(startX, startY));
        while (queue.size > 0) {
            Vector2 point = queue.removeFirst();
            int x = (int) point.x;
            int y = (int) point.y;
            if ((x >= 0 && x < pixmap.getWidth()) && (y >= 0 && y < pixmap.getHeight())) {
                int pixel = pixmap.getPixel(x, y);
                color = new Color(pixel);
                sum = (color.r + color.g + color.b) / 3f;
                // A pixel is taken when it is unvisited, its mean RGB is above 0.1 and it is fully
                // opaque. For example, (0.15, 0.05, 0.05) averages about 0.083 and is rejected,
                // while (0.3, 0.1, 0.1) averages about 0.17 and is accepted.
                if (!mask[x][y] && sum > 0.1f && color.a == 1f) {
                    mask[x][y] = true;
                    counter += 1;
                    pixmap.drawPixel(x, y, maskColor);
                    // Neighbours are queued without a bounds check, and the check at the top of
                    // the loop drops those off the pixmap.
                    queue.addLast(new Vector2(x + 1, y));
                    queue.addLast(new Vector2(x - 1, y));
                    queue.addLast(new Vector2(x, y + 1));
                    queue.addLast(new Vector2(x, y - 1));
                }
            }
        }
    }

    /**
     * Flood fill
     *
     * @param startX
     * @param startY
     * @param targetColor
     * @return
     */
    public Vector2 floodFill(float startX, float startY, int targetColor) {
        // Resets counter and the public bounds, then walks pixelsData from the seed, gathering the
        // pixel count, the coordinate sums and the min and max used for the bounding box.
        counter = 0;
        this.width = 0;
        this.height = 0;
        int width = pixmap.getWidth();
        int height = pixmap.getHeight();
        boolean[][] mask = new boolean[width][height];
        Color color;
        float sum;

        // stack with help of libgdx Queue class
        queue.clear();
        queue.addFirst(new Vector2(startX, startY));

        // Find area size and center
        int minX = Const.WIDTH;
        int maxX = 0;
        int minY = Const.HEIGHT;
        int maxY = 0;
        int countX = 0;
        int countY = 0;
        int count = 0;
        while (queue.size > 0) {
            Vector2 point = queue.removeFirst();
            int x = (int) point.x;
            int y = (int) point.y;
            if ((x >= 0 && x < pixmap.getWidth()) && (y >= 0 && y < pixmap.getHeight())) {
                // pixelsData is row-major with row length pixmap.getWidth(), so (x, y) sits at x +
                // y * width.
                int pixel = pixelsData[x + y * pixmap.getWidth()];
                color = new Color(pixel);
                sum = (color.r + color.g + color.b) / 3f;
                // The brightness test is stricter than in findCenter: the mean RGB must exceed
                // 0.2, and alpha must be exactly 1.
                if (!mask[x][y] && sum > 0.2f && color.a == 1f) {
                    mask[x][y] = true;
                    count += 1;
                    countX += x;
                    countY += y;
                    // Each pixel is tested for both the max and the min, so the seed pixel sets
                    // both bounds.
                    if (x >= maxX) {
                        maxX = x;
                    }
                    if (x < minX) {
                        minX = x;
                    }
                    if (y >= maxY) {
                        maxY = y;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    counter += 1;
                    queue.addLast(new Vector2(x + 1, y));
                    queue.addLast(new Vector2(x - 1, y));
                    queue.addLast(new Vector2(x, y + 1));
                    queue.addLast(new Vector2(x, y - 1));
                }
            }
        }
        queue.clear();

        // Set bounds
        this.width = maxX - minX;
        this.height = maxY - minY;

        // Return
        return (count != 0) ? new Vector2(countX / count + 0.5f, countY / count + 0.5f) : null;
    }

    /**
     * Flood fill
     *
     * @param startX
     * @param startY
     * @param targetColor
     * @return
     */
    public Vector2 floodFillTutorial(float startX, float startY, int targetColor) {
        // Accepts every unvisited pixel that is not opaque black and whose alpha equals the alpha
        // of targetColor, with no brightness test, and returns only a center. That center is the
        // truncated mean shifted by +0.6 in x and -0.3 in y: sums of 30 and 20 over 4 pixels give
        // (7.6, 4.7).
        counter = 0;
        int width = pixmap.getWidth();
        int height = pixmap.getHeight();
        boolean[][] mask = new boolean[width][height];
        int maskColor = Color.rgba8888(Color.BLACK);
        Color color, tarColor;

        // stack with help of libgdx Queue class
        queue.clear();
        queue.addFirst(new Vector2(startX, startY));

        // Find area center
        int countX = 0;
        int countY = 0;
        int count = 0;
        while (queue.size > 0) {
            Vector2 point = queue.removeFirst();
            int x = (int) point.x;
            int y = (int) point.y;
            if ((x >= 0 && x < pixmap.getWidth()) && (y >= 0 && y < pixmap.getHeight())) {
                int pixel = pixelsData[x + y * pixmap.getWidth()];
                color = new Color(pixel);
                tarColor = new Color(targetColor);
                if (!mask[x][y] && pixel != maskColor && color.a == tarColor.a) {
                    mask[x][y] = true;
                    count++;
                    countX += x;
                    countY += y;
                    counter += 1;
                    queue.addLast(new Vector2(x + 1, y));
                    queue.addLast(new Vector2(x - 1, y));
                    queue.addLast(new Vector2(x, y + 1));
                    queue.addLast(new Vector2(x, y - 1));
                }
            }
        }

        // Return
        return (count != 0) ? new Vector2(countX / count + 0.6f, countY / count - 0.3f) : null;
    }

    /**
     * Get pixel color
     *
     * @param x
     * @param y
     * @return
     */
    public int getPixel(int x, int y) {
        // Reads the pixmap itself, so unlike getPixelColor it sees pixels drawn after the last
        // updateIntBuffer.
        return pixmap.getPixel(x, y);
    }

    /**
     * Get pixel color
     *
     * @param x
     * @param y
     * @return
     */
    public int getPixelColor(int x, int y) {
        int pixel;
        try {
            // Only the array bounds are checked. An x past the row end that is still inside the
            // array reads the next row, so x = width, y = 0 returns pixel (0, 1).
            pixel = pixelsData[x + y * pixmap.getWidth()];
        } catch (ArrayIndexOutOfBoundsException e) {
            // An index outside the array yields opaque white, and the exception is posted on the
            // default EventBus instead of being thrown.
            pixel = Color.rgba8888(Color.WHITE);
            EventBus.getDefault().post(new EventException(e));
        }
        return pixel;
    }

    public Pixmap getPixmap() {
        return pixmap;
    }


    /**
     * Get a region of the current frame buffer as texture
     *
     * @param x
     * @param y
     * @param w
     * @param h
     * @return
     */
    public Texture getTextureFromBuffer(int x, int y, int w, int h) {
        // Copies the region from the frame buffer through ScreenUtils and returns only the backing
        // texture, which the caller then owns and must dispose.
        return ScreenUtils.getFrameBufferTexture(x, y, w, h).getTexture();
    }

    /**
     * Save texture as pixmap
     *
     * @param texture
     */
    public void saveTextureAsPixmap(Texture texture) {
        // consumePixmap needs prepared texture data, so prepare runs when it has not happened yet.
        if (!texture.getTextureData().isPrepared()) {
            texture.getTextureData().prepare();
        }
        // The consumed pixmap replaces the current one, which is disposed first.
        pixmap.dispose();
        pixmap = texture.getTextureData().consumePixmap();
        intBuffer = pixmap.getPixels().asIntBuffer();
        pixelsData = new int[intBuffer.limit()];
        intBuffer.get(pixelsData);
    }

    /**
     * Update int buffer
     */
    public void updateIntBuffer() {
        // Rebuilds pixelsData as a snapshot of the current pixmap. Call it after drawing to the
        // pixmap, as findCenter does, and before relying on floodFill or getPixelColor.
        intBuffer = pixmap.getPixels().asIntBuffer();
        pixelsData = new int[intBuffer.limit()];
        intBuffer.get(pixelsData);
    }

    public Color getPixel(int x, int y, int width, int height, byte[] texturePixels) {
        // Coordinates outside 0..width-1 and 0..height-1 give null; each 0-255 component is
        // scaled to the 0-1 range of the Color constructor.
        if (x >= 0 && x < width && y >= 0 && y < height) {
            // Four bytes per pixel in R, G, B, A order, so (3, 2) in a 10-wide image starts at (3
            // + 2 * 10) * 4 = 92.
            final int i = (x + y * width) * 4;
            // The mask turns the signed byte into 0-255, so byte -1 becomes 255.
            final int r = texturePixels[i] & 0xff;
            final int g = texturePixels[i + 1] & 0xff;
            final int b = texturePixels[i + 2] & 0xff;
            final int a = texturePixels[i + 3] & 0xff;
            return new Color(r / 255f, g / 255f, b / 255f, a / 255f);
        }
        return null;
    }

    /**
     * Constructor with pixmap
     *
     * @param pixmap
     */
    public PixmapOperations(Pixmap pixmap) {
        // Uses the given pixmap as is and fills pixelsData from it. dispose will later dispose
        // this pixmap.
        this.pixmap = pixmap;
        updateIntBuffer();
    }
}
