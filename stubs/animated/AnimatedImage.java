// Stand-in for Glide's animated GIF drawable: the path from the drawable to the decoder holding the GIF's bytes.
package animated;

import com.bumptech.glide.gifdecoder.GifDecoder;

public class AnimatedImage {
    public final State state;

    public AnimatedImage(GifDecoder decoder) {
        state = new State(new FrameLoader(decoder));
    }

    public static final class State {
        public final FrameLoader frames;

        State(FrameLoader frames) {
            this.frames = frames;
        }
    }

    public static final class FrameLoader {
        public final GifDecoder decoder;

        FrameLoader(GifDecoder decoder) {
            this.decoder = decoder;
        }
    }
}
