/*
 * Maps an integer index to a newly constructed language handler, one Language subclass per
 * recognised index. Each call builds a fresh instance, and because the method is static and
 * synchronized, concurrent callers are serialised on the LanguageFactory class lock.
 */
package com.gartezo.language.factory;

import org.gartezo.language.Language;
import org.gartezo.language.LanguageDK;
import org.gartezo.language.LanguageDe;
import org.gartezo.language.LanguageEs;
import org.gartezo.language.LanguageFi;
import org.gartezo.language.LanguageFr;
import org.gartezo.language.LanguageIt;
import org.gartezo.language.LanguageNl;
import org.gartezo.language.LanguageNo;
import org.gartezo.language.LanguagePl;
import org.gartezo.language.LanguagePt;
import org.gartezo.language.LanguageRu;
import org.gartezo.language.LanguageSe;
import org.gartezo.language.LanguageUs;

public class LanguageFactory {
	 /** 
     * Creates the language for the given index.
     * 
     * @param language index of the language, 0 to 10, 15 (Portuguese) or 16 (Polish)
     * @return The created language handler, or null for an unknown index
     */
	public static synchronized Language createLanguage(int language) {
        // Starting from null is what lets the default branch return null without assigning
        // anything.
        Language mLanguage = null;

        switch (language) {
        case 0:
        	mLanguage = new LanguageUs();
            break;
        case 1:
        	mLanguage = new LanguageFr();
        	break;
        case 2:
        	mLanguage = new LanguageRu();
        	break;
        case 3:
        	mLanguage = new LanguageDK();
        	break;
        case 4:
        	mLanguage = new LanguageNl();
        	break;
        case 5:
        	mLanguage = new LanguageIt();
        	break;
        case 6:
        	mLanguage = new LanguageSe();
        	break;
        case 7:
        	mLanguage = new LanguageDe();
        	break;
        case 8:
        	mLanguage = new LanguageEs();
        	break;
        case 9:
        	mLanguage = new LanguageFi();
        	break;
        case 10:
        	mLanguage = new LanguageNo();
        	break;
        // Indices 11 through 14 have no case, so they fall to the default branch and return null
        // just like negative or large values.
        case 15:
        	mLanguage = new LanguagePt();
        	break;
        case 16:
        	mLanguage = new LanguagePl();
        	break;
        default:
        	break;
         }
        return mLanguage;
    }

}
