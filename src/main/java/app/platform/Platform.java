package app.platform;

/** The Java major version the app runs on (Gson's JavaVersion): 8 for "1.8.0_x", 11 for "11.0.2". */
public final class Platform {
  public static final int majorVersion = parse(System.getProperty("java.version", "1.6"));

  private Platform() {
  }

  static int parse(String version) {
    String[] parts = version.split("[._+-]");
    try {
      int first = Integer.parseInt(parts[0]);
      return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
    } catch (NumberFormatException e) {
      return 6;
    }
  }
}
