// Stand-in for the program that install4j's launcher starts; it only reports its arguments.
public final class DownloadManager {

    public static void main(final String[] args) {
        System.out.println("DownloadManager started with " + String.join(" ", args));
    }
}
