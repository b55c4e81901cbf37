/*
 * Holds a table of thirty versions, each with a width, a height, two per-block counts and a block
 * layout, and derives each version's total codeword count from that layout. EcBlocks carries one
 * error-correction count that applies to every group it holds, and each BlockGroup gives a number
 * of blocks and the data codewords in each. The constructor walks the groups once to fill
 * totalCodewords, and toString reduces an instance to its version number.
 */
package qr.ecc;

public final class QrVersion {

   public final int version;
   public final int width;
   public final int height;
   public final int ecPerBlock;
   public final int dataPerBlock;
   public final EcBlocks blocks;
   public final int totalCodewords;
   /**
    * Entry i holds version i + 1. The first twenty-four entries have equal width and height, while
    * the last six do not. Only version 24 has two block groups, built with the two-group EcBlocks
    * constructor.
    */
   public static final QrVersion[] VERSIONS =  {
         new QrVersion(1,  10,  10,  8,  8, new EcBlocks( 5, new BlockGroup(1, 3))),
         new QrVersion(2,  12,  12, 10, 10, new EcBlocks( 7, new BlockGroup(1, 5))),
         new QrVersion(3,  14,  14, 12, 12, new EcBlocks(10, new BlockGroup(1, 8))),
         new QrVersion(4,  16,  16, 14, 14, new EcBlocks(12, new BlockGroup(1, 12))),
         new QrVersion(5,  18,  18, 16, 16, new EcBlocks(14, new BlockGroup(1, 18))),
         new QrVersion(6,  20,  20, 18, 18, new EcBlocks(18, new BlockGroup(1, 22))),
         new QrVersion(7,  22,  22, 20, 20, new EcBlocks(20, new BlockGroup(1, 30))),
         new QrVersion(8,  24,  24, 22, 22, new EcBlocks(24, new BlockGroup(1, 36))),
         new QrVersion(9,  26,  26, 24, 24, new EcBlocks(28, new BlockGroup(1, 44))),
         new QrVersion(10, 32,  32, 14, 14, new EcBlocks(36, new BlockGroup(1, 62))),
         new QrVersion(11, 36,  36, 16, 16, new EcBlocks(42, new BlockGroup(1, 86))),
         new QrVersion(12, 40,  40, 18, 18, new EcBlocks(48, new BlockGroup(1, 114))),
         new QrVersion(13, 44,  44, 20, 20, new EcBlocks(56, new BlockGroup(1, 144))),
         new QrVersion(14, 48,  48, 22, 22, new EcBlocks(68, new BlockGroup(1, 174))),
         new QrVersion(15, 52,  52, 24, 24, new EcBlocks(42, new BlockGroup(2, 102))),
         new QrVersion(16, 64,  64, 14, 14, new EcBlocks(56, new BlockGroup(2, 140))),
         new QrVersion(17, 72,  72, 16, 16, new EcBlocks(36, new BlockGroup(4, 92))),
         new QrVersion(18, 80,  80, 18, 18, new EcBlocks(48, new BlockGroup(4, 114))),
         new QrVersion(19, 88,  88, 20, 20, new EcBlocks(56, new BlockGroup(4, 144))),
         new QrVersion(20, 96,  96, 22, 22, new EcBlocks(68, new BlockGroup(4, 174))),
         new QrVersion(21, 104, 104, 24, 24, new EcBlocks(56, new BlockGroup(6, 136))),
         new QrVersion(22, 120, 120, 18, 18, new EcBlocks(68, new BlockGroup(6, 175))),
         new QrVersion(23, 132, 132, 20, 20, new EcBlocks(62, new BlockGroup(8, 163))),
         new QrVersion(24, 144, 144, 22, 22, new EcBlocks(new BlockGroup(8, 156), new BlockGroup(2, 155))),
         new QrVersion(25, 8,  18, 6, 16,  new EcBlocks(7, new BlockGroup(1, 5))),
         new QrVersion(26, 8,  32, 6, 14,  new EcBlocks(11, new BlockGroup(1, 10))),
         new QrVersion(27, 12, 26, 10, 24, new EcBlocks(14, new BlockGroup(1, 16))),
         new QrVersion(28, 12, 36, 10, 16, new EcBlocks(18, new BlockGroup(1, 22))),
         new QrVersion(29, 16, 36, 14, 16, new EcBlocks(24, new BlockGroup(1, 32))),
         new QrVersion(30, 16, 48, 14, 22, new EcBlocks(28, new BlockGroup(1, 49)))
   };

   /**
    * totalCodewords is derived only from b; the ec and data arguments are stored but take no part
    * in the sum.
    */
   public QrVersion(int v, int w, int h, int ec, int data, EcBlocks b) {
      this.version = v;
      this.width = w;
      this.height = h;
      this.ecPerBlock = ec;
      this.dataPerBlock = data;
      this.blocks = b;

      // Sum of data and error correction codewords over all block groups
      int ecc = b.ecCodewordsPerBlock;
      int total = 0;
      BlockGroup[] arr = b.groups;

      // Each group adds (data codewords + the shared ec count) times its block count. Version 1:
      // (3 + 5) × 1 = 8. Version 15: (102 + 42) × 2 = 288. Version 24: (156 + 62) × 8 + (155 + 62)
      // × 2 = 1744 + 434 = 2178.
      for(BlockGroup bg: arr ) {
         total += (bg.dataCodewords + ecc) * bg.count;
      }

      this.totalCodewords = total;
   }

   /**
    * Gives just the number, for example "24".
    */
   public String toString() {
      return String.valueOf(this.version);
   }

   /**
    * One error-correction count shared by every block in every group.
    */
   public static final class EcBlocks {

      public final int ecCodewordsPerBlock;
      public final QrVersion.BlockGroup[] groups;

      public EcBlocks(int ecc, QrVersion.BlockGroup bg) {
         this.ecCodewordsPerBlock = ecc;
         this.groups = new QrVersion.BlockGroup[]{bg};
      }

      /**
       * This form takes no count and fixes it at 62 for both groups.
       */
      public EcBlocks(QrVersion.BlockGroup bg1, QrVersion.BlockGroup bg2) {
         this.ecCodewordsPerBlock = 62;
         this.groups = new QrVersion.BlockGroup[]{bg1, bg2};
      }
   }

   /**
    * A run of count blocks, each holding dataCodewords data codewords.
    */
   public static final class BlockGroup {
      public final int count;
      public final int dataCodewords;

      public BlockGroup(int c, int data) {
         this.count = c;
         this.dataCodewords = data;
      }
   }
}
