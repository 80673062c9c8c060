package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the image server: the airport pictures (settings airportImageUrl,
 * /images/airports/{code}.png) and the destination pictures (destinationImagesUrl,
 * /images/destinations/{key}.png). The art cannot be had, so any code asked gets one plain
 * placeholder: a solid grey rectangle.
 */
final class Images {
    private Images() {}

    /** A PNG picture as the answer's body. */
    record Picture(byte[] png) {}

    static void register(Map<String, Backend.Endpoint> endpoints) {
        endpoints.put("/images/airports/", Images::placeholder);
        endpoints.put("/images/destinations/", Images::placeholder);
    }

    static Backend.Reply placeholder(Backend.Request request) throws Exception {
        if (!request.path().endsWith(".png")) return Backend.error(404, "No picture " + request.path());
        int width = 160;
        int height = 90;
        int[] grey = new int[width * height];
        Arrays.fill(grey, 0x9E9E9E);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, grey, 0, width);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Backend.Reply(200, new Picture(png.toByteArray()));
    }
}
