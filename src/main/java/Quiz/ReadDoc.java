/*
 * Reads the Fragen.txt class-path resource as UTF-8 and fills CD.thema with NUMQ questions, one
 * block of lines per question. A malformed block raises an IOException, which prints a stack trace
 * and ends the program through CD.exit(1).
 */
package Quiz;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ReadDoc {
  private String line = null;
  private int level=0;
  private static final int NUMQ = 48;

  public ReadDoc() {

    try {
      InputStreamReader isr=new InputStreamReader((getClass().getClassLoader().getResource("Fragen.txt")).openStream(),"UTF-8");
      BufferedReader reader = new BufferedReader(isr);

      // Each block has a 'Y ' line, where a following 'A' marks level 0 and anything else level 1,
      // then the question text, four answer lines, an 'X ' line, and one trailing line that is
      // read and discarded.
      for (int p = 0;p<NUMQ;p++) {
        line = reader.readLine();
        CD.println("**** Zeile: "+line);
        if (line==null || !line.startsWith("Y ")) throw new IOException("Fragendatei fehlerhaft");
        line = line.substring(2);
        level = line.startsWith("A")?0:1;
        String fraPlus = reader.readLine();
        Answer[] ant = new Answer[4];
        for (int i = 0;i<4;i++){
          line = reader.readLine();
          ant[i] = new Answer(line);
        }
        line = reader.readLine();
        if (!line.startsWith("X ")) throw new IOException("Fragendatei fehlerhaft");
        // Buchstabe der richtigen Antwort (A-D) als Index
        int richtig = line.charAt(2)-'A';
        // Example: 'X C Grund' gives richtig 2 and the explanation 'Grund', while 'X C', being
        // shorter than four characters, gives an empty explanation.
        String zus = line.length()<4?"":line.substring(4);
        Question f = new Question(fraPlus, ant, zus, richtig, level);
        CD.thema[p] = f;
        line = reader.readLine();
      }
      reader.close();
      // Copies the first question into slot NUMQ as well, so CD.thema needs room for NUMQ+1
      // entries.
      CD.thema[NUMQ] = CD.thema[0];

    } catch(IOException e) {

      e.printStackTrace(System.err);
      CD.exit(1);
    }
  }
}
